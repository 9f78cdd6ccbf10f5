/*
 * Binds OrderFutureBean orders to expandable cards in a RecyclerView: each card shows the land's
 * address, size, crop, distance, picture, unit price, service name and amount, with most text
 * fields falling back to "" or "0" when empty. Each bean's contract flag decides whether its card
 * is collapsed (picture and confirm button hidden, divider shown, down arrow) or expanded. The
 * arrow click flips that flag on the bean and redraws the holder at once, so a later bind gives
 * the same look. The confirm button reports its row's position and bean to the listener set
 * through setOnItemButtonClickListener, read at click time.
 */
package com.telrero.jushouhuo.farmmachine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderFutureBean;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class OrderFutureAdapter extends RecyclerView.Adapter<OrderFutureAdapter.OrderFutureViewHolder> {

    private Context context;
    /**
     * Held by reference; the adapter writes the contract flag back into these beans, so the
     * caller's list keeps each card's collapse state.
     */
    private List<OrderFutureBean> orderFutureBeanList;

    //暴露接口
    private OnItemButtonClickListener onItemButtonClickListener;


    public OrderFutureAdapter(Context context, List<OrderFutureBean> orderFutureBeanList) {
        this.context = context;
        this.orderFutureBeanList = orderFutureBeanList;
    }

    @NonNull
    @Override
    public OrderFutureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_future, parent, false);
        return new OrderFutureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderFutureViewHolder holder, int position) {
        String land_province = orderFutureBeanList.get(position).getLand_province();
        String land_city = orderFutureBeanList.get(position).getLand_city();
        String land_region = orderFutureBeanList.get(position).getLand_region();
        String land_street = orderFutureBeanList.get(position).getLand_street();
        String land_village = orderFutureBeanList.get(position).getLand_village();
        // Address parts are joined with no separator and empty or null parts dropped, e.g.
        // province "A", city empty, region "B" gives "AB".
        holder.tv_order_location.setText((TextUtils.isEmpty(land_province)? "":land_province)  +
                 (TextUtils.isEmpty(land_city)? "":land_city) +
                 (TextUtils.isEmpty(land_region)? "":land_region) +
                 (TextUtils.isEmpty(land_street)? "":land_street) +
                 (TextUtils.isEmpty(land_village)? "":land_village));

        // Area falls back to "0" before the unit suffix is appended, so an empty value shows as
        // "0亩" rather than the suffix alone.
        holder.tv_land_size.setText((TextUtils.isEmpty(orderFutureBeanList.get(position).getAcres_served()) ?"0" : orderFutureBeanList.get(position).getAcres_served()) + "亩");

        holder.tv_crop_name.setText( TextUtils.isEmpty(orderFutureBeanList.get(position).getLand_crop()) ? "" : orderFutureBeanList.get(position).getLand_crop());
        holder.tv_order_distance.setText(!TextUtils.isEmpty(orderFutureBeanList.get(position).getDistance()) ? orderFutureBeanList.get(position).getDistance() : "");

        // The picture URL is the base picture address from BaseContent with the bean's image path
        // appended; Glide loads it using the adapter's context.
        Glide.with(context).load(BaseContent.mBasePicUrl + orderFutureBeanList.get(position).getLand_image()).into(holder.map_order);
        holder.tv_unit_price.setText(TextUtils.isEmpty(orderFutureBeanList.get(position).getUnit_price()) ? "0" : orderFutureBeanList.get(position).getUnit_price());
        // Unlike the other text fields, the service name is set with no empty fallback.
        holder.tv_machine_name.setText(orderFutureBeanList.get(position).getService_name());
        holder.tv_amount.setText(!TextUtils.isEmpty(orderFutureBeanList.get(position).getAmount()) ? orderFutureBeanList.get(position).getAmount() : "0");
        // A recycled holder shows this bean's collapse state, drawn as the click below draws it.
        holder.map_order.setVisibility(orderFutureBeanList.get(position).isContract() ? View.GONE : View.VISIBLE);
        holder.view_line.setVisibility(orderFutureBeanList.get(position).isContract() ? View.VISIBLE : View.GONE);
        holder.layout_order_sure.setVisibility(orderFutureBeanList.get(position).isContract() ? View.GONE : View.VISIBLE);
        holder.iv_order_expand.setImageResource(orderFutureBeanList.get(position).isContract() ? com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down : com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);

        // The tag records the position bound here; the arrow's click handler reads it back to find
        // the bean to toggle.
        holder.iv_order_expand.setTag(position);

        holder.iv_order_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 int position = (int)view.getTag();
                // contract true means collapsed: this branch collapses an expanded card and the
                // else branch expands it, each setting the same four views as the bind step so
                // both paths draw the same state.
                if(!orderFutureBeanList.get(position).isContract()){
                    orderFutureBeanList.get(position).setContract(true);
                    holder.map_order.setVisibility(View.GONE);
                    holder.view_line.setVisibility(View.VISIBLE);
                    holder.layout_order_sure.setVisibility(View.GONE);
                    holder.iv_order_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down);
                }else{
                    orderFutureBeanList.get(position).setContract(false);
                    holder.map_order.setVisibility(View.VISIBLE);
                    holder.view_line.setVisibility(View.GONE);
                    holder.layout_order_sure.setVisibility(View.VISIBLE);
                    holder.iv_order_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);
                }
            }
        });

        holder.layout_order_sure.setTag(position);
        holder.layout_order_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position again comes from the tag set at bind time and is passed on with the
                // bean, so the listener knows which row was confirmed.
                int position = (int)view.getTag();
                // With no listener set, tapping the confirm button does nothing.
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onSureButtonClick(position,orderFutureBeanList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderFutureBeanList.size();
    }

    /**
     * 自定义ViewHolder类
     */
    public static class OrderFutureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only map_order, the divider and layout_order_sure change visibility, and the arrow only
         * its image; the text views show in both collapse states.
         */
        RadiusImageView map_order;
        TextView tv_order_location, tv_land_size, tv_crop_name, tv_order_distance, tv_unit_price, tv_machine_name, tv_amount;
        ImageView iv_order_expand;
        View view_line;
        ShadowLayout layout_order_sure;

        public OrderFutureViewHolder(@NonNull View view) {
            super(view);
            tv_order_location = view.findViewById(R.id.tv_order_location);
            iv_order_expand = view.findViewById(R.id.iv_order_expand);
            tv_land_size = view.findViewById(R.id.tv_land_size);
            tv_crop_name = view.findViewById(R.id.tv_crop_name);
            tv_order_distance = view.findViewById(R.id.tv_order_distance);
            map_order = view.findViewById(R.id.map_order);
            view_line = view.findViewById(R.id.view_line);
            tv_unit_price = view.findViewById(R.id.tv_unit_price);
            tv_machine_name = view.findViewById(R.id.tv_machine_name);
            tv_amount = view.findViewById(R.id.tv_amount);
            layout_order_sure = view.findViewById(R.id.layout_order_sure);



        }
    }




    /**
     * 暴露设置item的点击事件的方法
     *
     * @param onItemClickListener
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemClickListener) {
        this.onItemButtonClickListener = onItemClickListener;
    }


    /**
     * 定义RecycleView的Item中的View的点击事件的接口
     */
    public interface OnItemButtonClickListener {
        /**
         * 确定抢单点击事件
         */
        void onSureButtonClick(int position,OrderFutureBean orderFutureBean);

    }
}
