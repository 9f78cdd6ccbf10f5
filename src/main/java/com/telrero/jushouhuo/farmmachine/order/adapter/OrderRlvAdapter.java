/*
 * Binds a list of order beans to a RecyclerView and picks one of two row layouts for each item by
 * its order type. getItemViewType returns 2 when order_type is "2", and onCreateViewHolder maps
 * that to the future layout, which shows a land image loaded with Glide from
 * BaseContent.mBasePicUrl plus land_image. Every other item gets the standard layout, whose rating
 * panel can be folded and lets the user pick satisfied or unsatisfied. Both layouts show an
 * arrive-confirm button only at order_status 2, and its taps go out through OnItemClickListener.
 * Rating taps write is_satisfy and a clicked flag into the bean in the list the caller passed in,
 * then reach OnScoreFinishListener through onScoreChangeListener, so this state outlives rebinds.
 */
package com.telrero.jushouhuo.farmmachine.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderRlvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as the Glide request context when a future-layout row is bound.
     */
    private Context context;
    /**
     * The caller's list, kept as given: positions index into it, and bind code and click handlers
     * change its beans' isContract and evaluation in place.
     */
    private List<OrderRlvBean> orderRlvBeanList;
    /**
     * Set through setOnScoreFinishListener; it may stay null, and onScoreChangeListener checks for
     * that before calling it.
     */
    private OnScoreFinishListener onScoreFinishListener;
    /**
     * Set through setOnItemClickListener; it may stay null, and both arrive-confirm handlers check
     * for that before calling it.
     */
    private OnItemClickListener onItemClickListener;

    public OrderRlvAdapter(Context context, List<OrderRlvBean> orderRlvBeanList) {
        this.context = context;
        this.orderRlvBeanList = orderRlvBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Only 2 selects the future layout; 1 or any other
        // value inflates the standard row.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_rlv_future, parent, false);
            return new OrderRlvFutureViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_rlv, parent, false);
            return new OrderRlvViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderRlvViewHolder) {
            OrderRlvViewHolder rlvViewHolder = (OrderRlvViewHolder) holder;
            //日期
            if (!TextUtils.isEmpty(orderRlvBeanList.get(position).getAppointment_date())) {
                rlvViewHolder.tv_date.setText(orderRlvBeanList.get(position).getAppointment_date());
            } else {
                rlvViewHolder.tv_date.setText("");
            }
            //订单状态
            rlvViewHolder.tv_order_status.setText(orderRlvBeanList.get(position).getOrder_status_msg());
            //机具
            rlvViewHolder.tv_machine_name.setText(orderRlvBeanList.get(position).getService_name());
            //地亩数
            String setviceAcreS = TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_size()) ? "0" : orderRlvBeanList.get(position).getLand_size();
            // An empty or null land size falls back to "0": "" shows "0亩" and "12.5" shows
            // "12.5亩".
            rlvViewHolder.tv_land_size.setText(setviceAcreS + "亩");
            //作物种类
            String land_crop = !TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_crop()) ? orderRlvBeanList.get(position).getLand_crop() : "";
            rlvViewHolder.tv_crop_name.setText(land_crop);
            //订单价格
            String orderPrice = !TextUtils.isEmpty(orderRlvBeanList.get(position).getAmount()) ? orderRlvBeanList.get(position).getAmount() : "0";
            // The amount defaults to "0" when empty, and the currency sign is appended after it:
            // "300" shows "300¥".
            rlvViewHolder.tv_order_price.setText(orderPrice + "¥");

            //评价、收起评价
            if (orderRlvBeanList.get(position).getOrder_status() > 4) {
                // The rating area exists only when order_status is above 4. isContract true means
                // the panel is folded (divider and panel gone, down arrow), and false means it is
                // open with the up arrow, so each row keeps its own fold state.
                if (!orderRlvBeanList.get(position).isContract()) {
                    rlvViewHolder.view_line.setVisibility(View.VISIBLE);
                    rlvViewHolder.layout_order_score.setVisibility(View.VISIBLE);
                    rlvViewHolder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);
                } else {
                    rlvViewHolder.view_line.setVisibility(View.GONE);
                    rlvViewHolder.layout_order_score.setVisibility(View.GONE);
                    rlvViewHolder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down);
                }

                // The position is stored as the arrow's tag on every bind, so the click handler
                // reads the index of the row currently shown in this recycled holder.
                rlvViewHolder.iv_score_expand.setVisibility(View.VISIBLE);
                rlvViewHolder.iv_score_expand.setTag(position);
                rlvViewHolder.iv_score_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A toggle flips isContract in the bean and updates the views at once
                        // without notifying the adapter. The stored flag is what brings back the
                        // same fold state when the row is bound again.
                        int tag = (int) view.getTag();
                        if (!orderRlvBeanList.get(tag).isContract()) {
                            orderRlvBeanList.get(tag).setContract(true);
                            rlvViewHolder.view_line.setVisibility(View.GONE);
                            rlvViewHolder.layout_order_score.setVisibility(View.GONE);
                            rlvViewHolder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down);
                        } else {
                            orderRlvBeanList.get(tag).setContract(false);
                            rlvViewHolder.view_line.setVisibility(View.VISIBLE);
                            rlvViewHolder.layout_order_score.setVisibility(View.VISIBLE);
                            rlvViewHolder.iv_score_expand.setImageResource(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up);
                        }
                    }
                });

                //未评价
                if (orderRlvBeanList.get(position).getEvaluation_status() != 1) {
                    // Not yet evaluated (evaluation_status other than 1). If the evaluation is
                    // null or nothing has been clicked, both choices are drawn in the grey normal
                    // state.
                    if (orderRlvBeanList.get(position).getEvaluation() != null) {
                        //未点击
                        if (!orderRlvBeanList.get(position).getEvaluation().isHasClickBadOrGood()) {
                            rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                            rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                            rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                            rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                        } else {
                            // After a click, is_satisfy 1 highlights the good choice in orange;
                            // any other value, such as the 0 set by the bad tap, highlights the
                            // bad choice.
                            if (orderRlvBeanList.get(position).getEvaluation().getIs_satisfy() == 1) {
                                rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                                rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                                rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                                rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ffff9900"));
                            } else {
                                rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                                rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ffff9900"));
                                rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                                rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                            }
                        }
                    } else {
                        rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                        rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                        rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                        rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                    }

                    // The bad choice records is_satisfy 0. Its tag, like the good choice's, is
                    // reset on each bind to the row's current position.
                    rlvViewHolder.layout_score_bad.setTag(position);
                    rlvViewHolder.layout_score_bad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            // The icons and text colours change before the model is updated, so
                            // the tap shows at once without a rebind.
                            rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                            rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ffff9900"));
                            rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                            rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                            if (orderRlvBeanList.get(tag).getEvaluation() != null) {
                                orderRlvBeanList.get(tag).getEvaluation().setIs_satisfy(0);
                                orderRlvBeanList.get(tag).getEvaluation().setHasClickBadOrGood(true);
                            } else {
                                // When the bean has no evaluation yet, one is created and
                                // attached, so onScoreChangeListener can read getEvaluation()
                                // without meeting null.
                                OrderRlvBean.EvaluationDTO evaluationDTO = new OrderRlvBean.EvaluationDTO();
                                evaluationDTO.setIs_satisfy(0);
                                evaluationDTO.setHasClickBadOrGood(true);
                                orderRlvBeanList.get(tag).setEvaluation(evaluationDTO);
                            }
                            // This runs after the clicked flag is set to true, so for a
                            // not-yet-evaluated order onScoreFinishListener gets each tap with the
                            // updated bean.
                            onScoreChangeListener(tag, orderRlvBeanList.get(tag));
                        }
                    });

                    rlvViewHolder.layout_score_good.setTag(position);
                    // Mirrors the bad handler but records is_satisfy 1 and highlights the good
                    // choice.
                    rlvViewHolder.layout_score_good.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                            rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                            rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                            rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ffff9900"));
                            if (orderRlvBeanList.get(tag).getEvaluation() != null) {
                                orderRlvBeanList.get(tag).getEvaluation().setIs_satisfy(1);
                                orderRlvBeanList.get(tag).getEvaluation().setHasClickBadOrGood(true);
                            } else {
                                OrderRlvBean.EvaluationDTO evaluationDTO = new OrderRlvBean.EvaluationDTO();
                                evaluationDTO.setIs_satisfy(1);
                                evaluationDTO.setHasClickBadOrGood(true);
                                orderRlvBeanList.get(tag).setEvaluation(evaluationDTO);
                            }
                            onScoreChangeListener(tag, orderRlvBeanList.get(tag));
                        }
                    });
                } else {
                    // Already evaluated (evaluation_status 1). The saved result is only displayed:
                    // is_satisfy 1 shows good highlighted, any other value shows bad, and a null
                    // evaluation shows neither.
                    if (orderRlvBeanList.get(position).getEvaluation() != null) {
                        if (orderRlvBeanList.get(position).getEvaluation().getIs_satisfy() == 1) {
                            rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                            rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                            rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_pre);
                            rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ffff9900"));
                        } else {
                            rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_pre);
                            rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ffff9900"));
                            rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                            rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                        }
                    } else {
                        rlvViewHolder.iv_score_bad.setImageResource(R.mipmap.icon_score_bad_nor);
                        rlvViewHolder.tv_score_bad.setTextColor(Color.parseColor("#ff5c5c5c"));
                        rlvViewHolder.iv_score_good.setImageResource(R.mipmap.icon_score_good_nor);
                        rlvViewHolder.tv_score_good.setTextColor(Color.parseColor("#ff5c5c5c"));
                    }
                }
            } else {
                // At order_status 4 or below, the divider is made INVISIBLE, so it still takes
                // layout space, while the panel and the fold arrow are removed completely with
                // GONE.
                rlvViewHolder.view_line.setVisibility(View.INVISIBLE);
                rlvViewHolder.layout_order_score.setVisibility(View.GONE);
                rlvViewHolder.iv_score_expand.setVisibility(View.GONE);
            }

            //确认到达按钮显示
            if (orderRlvBeanList.get(position).getOrder_status() == 2) {
                // The arrive-confirm button is shown only for order_status 2.
                rlvViewHolder.layout_arrive_sure.setVisibility(View.VISIBLE);
            } else {
                rlvViewHolder.layout_arrive_sure.setVisibility(View.GONE);
            }

            //确认到达
            rlvViewHolder.layout_arrive_sure.setTag(position);
            // The tag is read when the tap happens, so the position and bean passed to the
            // listener match the row the holder shows at that moment.
            rlvViewHolder.layout_arrive_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();
                    if (onItemClickListener != null) {
                        onItemClickListener.onArriveSureClick(tag, orderRlvBeanList.get(tag));
                    }
                }
            });
        } else if (holder instanceof OrderRlvFutureViewHolder) {
            OrderRlvFutureViewHolder futureViewHolder = (OrderRlvFutureViewHolder) holder;
            //日期
            if (!TextUtils.isEmpty(orderRlvBeanList.get(position).getAppointment_date())) {
                // Unlike the standard row, the future row adds a label before the date and hides
                // the date view completely when no date is set.
                futureViewHolder.tv_date.setText("预约时间:" + orderRlvBeanList.get(position).getAppointment_date());
                futureViewHolder.tv_date.setVisibility(View.VISIBLE);
            } else {
                futureViewHolder.tv_date.setText("");
                futureViewHolder.tv_date.setVisibility(View.GONE);
            }
            //机具
            futureViewHolder.tv_machine_name.setText(orderRlvBeanList.get(position).getService_name());
            //地亩数
            String setviceAcre = TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_size()) ? "0" : orderRlvBeanList.get(position).getLand_size();
            // Same rule as the standard row: an empty land size shows as "0亩".
            futureViewHolder.tv_land_size.setText(setviceAcre + "亩");
            //作物种类
            String land_crop = !TextUtils.isEmpty(orderRlvBeanList.get(position).getLand_crop()) ? orderRlvBeanList.get(position).getLand_crop() : "";
            futureViewHolder.tv_crop_name.setText(land_crop);
            //订单价格
            String orderPrice = !TextUtils.isEmpty(orderRlvBeanList.get(position).getAmount()) ? orderRlvBeanList.get(position).getAmount() : "0";
            futureViewHolder.tv_order_price.setText(orderPrice + "¥");
            //土地图片
            Glide.with(context)
                    .load(BaseContent.mBasePicUrl + orderRlvBeanList.get(position).getLand_image())
                    .into(futureViewHolder.map_order);
            //确认到达按钮显示
            if (orderRlvBeanList.get(position).getOrder_status() == 2) {
                // Same visibility rule as the standard row: the arrive-confirm button is shown
                // only at order_status 2.
                futureViewHolder.layout_arrive_sure.setVisibility(View.VISIBLE);
            } else {
                futureViewHolder.layout_arrive_sure.setVisibility(View.GONE);
            }

            //确认到达
            futureViewHolder.layout_arrive_sure.setTag(position);
            // Reports the arrive-confirm tap through the same OnItemClickListener as the standard
            // row, so the listener cannot tell which layout the tap came from.
            futureViewHolder.layout_arrive_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();
                    if (onItemClickListener != null) {
                        onItemClickListener.onArriveSureClick(tag, orderRlvBeanList.get(tag));
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a null order_type returns 1 instead of throwing, so
        // such items use the standard layout.
        if ("2".equals(orderRlvBeanList.get(position).getOrder_type())) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list every time, so changes the caller makes to it
        // show after the caller notifies the adapter.
        return orderRlvBeanList.size();
    }

    /**
     * Holds the standard row's views, each looked up once when the holder is created, for reuse
     * across binds.
     */
    static class OrderRlvViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_order_status;
        ShadowLayout layout_order_status;
        TextView tv_machine_name;
        ImageView iv_score_expand;
        TextView tv_land_size, tv_crop_name;
        TextView tv_order_price;
        View view_line;
        LinearLayout layout_order_score;
        ShadowLayout layout_score_bad;
        ImageView iv_score_bad;
        TextView tv_score_bad;
        ShadowLayout layout_score_good;
        ImageView iv_score_good;
        TextView tv_score_good;
        ShadowLayout layout_arrive_sure;


        public OrderRlvViewHolder(View view) {
            super(view);
            //日期
            tv_date = view.findViewById(R.id.tv_date);
            //订单状态
            tv_order_status = view.findViewById(R.id.tv_order_status);
            layout_order_status = view.findViewById(R.id.layout_order_status);
            //订单标题
            tv_machine_name = view.findViewById(R.id.tv_machine_name);
            //评分-展开收起
            iv_score_expand = view.findViewById(R.id.iv_score_expand);
            //订单内容
            tv_land_size = view.findViewById(R.id.tv_land_size);
            tv_crop_name = view.findViewById(R.id.tv_crop_name);
            tv_order_price = view.findViewById(R.id.tv_order_price);
            //分割线
            view_line = view.findViewById(R.id.view_line);
            //评分布局
            layout_order_score = view.findViewById(R.id.layout_order_score);
            layout_score_bad = view.findViewById(R.id.layout_score_bad);
            iv_score_bad = view.findViewById(R.id.iv_score_bad);
            tv_score_bad = view.findViewById(R.id.tv_score_bad);
            layout_score_good = view.findViewById(R.id.layout_score_good);
            iv_score_good = view.findViewById(R.id.iv_score_good);
            tv_score_good = view.findViewById(R.id.tv_score_good);
            //确认到达
            layout_arrive_sure = view.findViewById(R.id.layout_arrive_sure);
        }
    }

    /**
     * Holds the future row's views, including the rounded image that Glide fills with the land
     * picture.
     */
    static class OrderRlvFutureViewHolder extends RecyclerView.ViewHolder {
        TextView tv_machine_name;
        TextView tv_date;
        TextView tv_land_size, tv_crop_name;
        TextView tv_order_price;
        RadiusImageView map_order;
        ShadowLayout layout_arrive_sure;

        public OrderRlvFutureViewHolder(View view) {
            super(view);
            tv_machine_name = view.findViewById(R.id.tv_machine_name);
            //日期
            tv_date = view.findViewById(R.id.tv_date);
            //订单内容
            tv_land_size = view.findViewById(R.id.tv_land_size);
            tv_crop_name = view.findViewById(R.id.tv_crop_name);
            tv_order_price = view.findViewById(R.id.tv_order_price);
            map_order = view.findViewById(R.id.map_order);
            //确认到达
            layout_arrive_sure = view.findViewById(R.id.layout_arrive_sure);
        }
    }

    /**
     * Gets the bound position and the bean when a row's arrive-confirm button is tapped.
     */
    public interface OnItemClickListener {
        void onArriveSureClick(int position, OrderRlvBean orderRlvBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Gets the position and the updated bean after a rating choice has been recorded for an order
     * that is not yet evaluated.
     */
    public interface OnScoreFinishListener {
        void onScoreFinish(int position, OrderRlvBean orderRlvBean);
    }

    /**
     * 评分监听
     *
     * @param position
     * @param orderRlvBean
     */
    private void onScoreChangeListener(int position, OrderRlvBean orderRlvBean) {
        // The listener fires only when evaluation_status is not 1 and the clicked flag is true. It
        // calls getEvaluation() without a null check, which is fine because both tap handlers set
        // an evaluation before calling here.
        if (orderRlvBean.getEvaluation_status() != 1) {
            //点击了是否满意
            if (orderRlvBean.getEvaluation().isHasClickBadOrGood()) {
                if (onScoreFinishListener != null) {
                    onScoreFinishListener.onScoreFinish(position, orderRlvBean);
                }
            }
        }
    }

    public void setOnScoreFinishListener(OnScoreFinishListener onScoreFinishListener) {
        this.onScoreFinishListener = onScoreFinishListener;
    }


}
