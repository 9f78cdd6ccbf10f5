/*
 * Lists blacklisted address entries in a RecyclerView, with a delete button on each row. A tap
 * removes the entry by index from the list the caller passed in and then redraws the whole list
 * with notifyDataSetChanged, so the caller's list reflects each removal.
 */
package com.telrero.jushouhuo.farmmachine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderSetBean;

import java.util.List;

/**
 * 黑名单地址
 */
public class OrderSetAddressAdapter extends RecyclerView.Adapter<OrderSetAddressAdapter.OrderSetAddressViewHolder> {
    private Context context;
    private List<OrderSetBean.BlackArrDTO> blackAddressList;

    public OrderSetAddressAdapter(Context context, List<OrderSetBean.BlackArrDTO> blackAddressList) {
        this.context = context;
        this.blackAddressList = blackAddressList;
    }

    @NonNull
    @Override
    public OrderSetAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_set_address, parent, false);
        return new OrderSetAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSetAddressViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //地址
        holder.tv_address.setText(blackAddressList.get(position).getBlack_area());
        //分割线
        if (position + 1 < blackAddressList.size()) {
            // The divider appears on every row except the last: with 3 entries, positions 0 and 1
            // show it and position 2 hides it.
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            holder.view_line.setVisibility(View.GONE);
        }
        //删除
        holder.iv_address_delete.setTag(position);
        // The tag holds the position from the last bind. remove(int) deletes by index, and the
        // full refresh rebinds every row, so tags and the last-row divider are recomputed after
        // each deletion.
        holder.iv_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                blackAddressList.remove(tag);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return blackAddressList.size();
    }

    static class OrderSetAddressViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address;
        ImageView iv_address_delete;
        View view_line;

        public OrderSetAddressViewHolder(View view) {
            super(view);
            //地址
            tv_address = view.findViewById(R.id.tv_address);
            //删除
            iv_address_delete = view.findViewById(R.id.iv_address_delete);
            //分割线
            view_line = view.findViewById(R.id.view_line);
        }
    }


}
