/*
 * Shows a list of ChildAreaModel entries as rows of names in a RecyclerView and reports the tapped
 * entry to a listener. onBindViewHolder fills each row from addressList and stamps the row view
 * with its position, and the click handler reads that position back to look up the model. The
 * listener set through setOnItemClickListener is read at click time, so it can be registered
 * before or after binding.
 */
package com.telrero.jushouhuo.farmmachine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {


    private Context context;
    /**
     * Held by reference, so getItemCount and clicks see whatever the list holds now, while rows
     * reflect changes only once they are bound again.
     */
    private List<ChildAreaModel> addressList;


    //暴露接口
    private OnItemClickListener onItemClickListener;

    public AddressAdapter(Context context, List<ChildAreaModel> addressList) {
        this.context = context;
        this.addressList = addressList;
    }
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

        holder.tv_address_name.setText(addressList.get(position).getName());

        // The divider under a row is hidden only for the last row, e.g. with 3 entries position 2
        // has no line; both branches are needed because reused holders keep their old visibility.
        if (position == addressList.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        // The tag carries the position bound here, which the shared click handler reads back to
        // find the model instead of capturing the holder.
        holder.itemView.setTag(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // A click before any listener is set does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(addressList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * 自定义ViewHolder类
     */
    static class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address_name;
        View view_line;

        public AddressViewHolder(@NonNull View view) {
            super(view);
            tv_address_name = view.findViewById(R.id.tv_address_name);
            view_line = view.findViewById(R.id.view_line);
        }
    }

    /**
     * 暴露设置item的点击事件的方法
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 定义RecycleView的Item中的View的点击事件的接口
     */
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         * @param childAreaBean
         */
        void onItemClick(ChildAreaModel childAreaBean);

    }

}
