/*
 * Shows one unpaged list of orders for a given order type and an optional date, with
 * pull-to-refresh as the only loading gesture. The type and date come from the fragment arguments,
 * but a date set earlier through onDateChangeRefresh takes precedence. getOrderRlvData builds the
 * request from both fields, and the presenter answers through the OrderRlvView callbacks. Rows can
 * be rated or marked as arrived; those results update the tapped bean in place and redraw only
 * that row instead of reloading the list.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrero.jushouhuo.farmmachine.databinding.FragmentOrderRlvBinding;
import com.telrero.jushouhuo.farmmachine.order.adapter.OrderRlvAdapter;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmmachine.order.presenter.OrderRlvPresenter;
import com.telrero.jushouhuo.farmmachine.order.view.OrderRlvView;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderRlvFragment extends BaseFragment<OrderRlvPresenter> implements OrderRlvView {

    FragmentOrderRlvBinding orderRlvBinding;
    private OrderRlvAdapter orderRlvAdapter;
    /**
     * Sent with every list request; it stays null if the fragment has no arguments.
     */
    private String order_type;
    /**
     * Optional filter; it is left out of the request when null or empty.
     */
    private String date;
    private List<OrderRlvBean> orderRlvBeanList = new ArrayList<>();

    @Override
    protected OrderRlvPresenter createPresenter() {
        return new OrderRlvPresenter(this);
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderRlvBinding = FragmentOrderRlvBinding.inflate(inflater, container, false);
        return orderRlvBinding.getRoot();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            order_type = bundle.getString("order_type");
            // onDateChangeRefresh can run before the views exist and only store the date.
            // That newer date must win over the one in the arguments.
            if(TextUtils.isEmpty(date)) {
                date = bundle.getString("date");
            }
        }
        orderRlvBinding.refreshOrder.setRefreshHeader(new MaterialHeader(mContext));
        orderRlvBinding.refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh, including the ones started by autoRefresh, reloads the whole list
                // with the current type and date.
                getOrderRlvData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        orderRlvBinding.rlvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        orderRlvAdapter = new OrderRlvAdapter(mContext, orderRlvBeanList);
        // Runs after the user picks a rating in a row; the chosen value is already stored in the
        // row's evaluation and is sent as a string.
        orderRlvAdapter.setOnScoreFinishListener(new OrderRlvAdapter.OnScoreFinishListener() {
            @Override
            public void onScoreFinish(int position, OrderRlvBean orderRlvBean) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", orderRlvBean.getId() + "");
                params.put("is_satisfy", orderRlvBean.getEvaluation().getIs_satisfy() + "");
                mPresenter.submitScoreResult(position, orderRlvBean, params);
            }
        });
        orderRlvAdapter.setOnItemClickListener(new OrderRlvAdapter.OnItemClickListener() {
            @Override
            public void onArriveSureClick(int position, OrderRlvBean orderRlvBean) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", orderRlvBean.getId() + "");
                // Position and bean go along with the request so haveArriveSuccess can update that
                // exact row.
                mPresenter.haveArrived(position, orderRlvBean, params);
            }
        });
        orderRlvBinding.rlvOrder.setAdapter(orderRlvAdapter);
        // Starts the refresh animation, which calls onRefresh and so performs the first load.
        orderRlvBinding.refreshOrder.autoRefresh();
    }

    private void getOrderRlvData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_type", order_type);
        // The date key is added only when a date is set, so without one the request carries just
        // the order type.
        if(!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        mPresenter.getOrderRlvData(params);
    }

    @Override
    public void onVisibleExceptFirst() {
        super.onVisibleExceptFirst();
        // Reloads directly, without the refresh header, so the list updates quietly when the
        // fragment is shown again.
        getOrderRlvData();
    }

    public void onDateChangeRefresh(String date){
        this.date = date;
        // Without a view the date is only stored; initData then keeps it over the argument date
        // and loads with it.
        if(getView() != null) {
            // Old rows are cleared and the list is shown again so results for the previous date
            // are not visible while the new ones load.
            orderRlvBeanList.clear();
            orderRlvAdapter.notifyDataSetChanged();
            orderRlvBinding.rlvOrder.setVisibility(View.VISIBLE);
            orderRlvBinding.layoutOrderEmpty.setVisibility(View.GONE);
            orderRlvBinding.refreshOrder.autoRefresh();
        }
    }

    @Override
    public void showOrderRlvData(BaseModel<List<OrderRlvBean>> baseModel) {
        if(baseModel.getCode() == 1) {
            // Each successful answer replaces the whole list, since this list has no pages.
            orderRlvBinding.refreshOrder.finishRefresh(true);
            orderRlvBeanList.clear();
            if (baseModel.getData() != null && baseModel.getData().size() > 0) {
                orderRlvBeanList.addAll(baseModel.getData());
                orderRlvBinding.rlvOrder.setVisibility(View.VISIBLE);
                orderRlvBinding.layoutOrderEmpty.setVisibility(View.GONE);
            } else {
                orderRlvBinding.rlvOrder.setVisibility(View.GONE);
                orderRlvBinding.layoutOrderEmpty.setVisibility(View.VISIBLE);
            }
            orderRlvAdapter.notifyDataSetChanged();
        }else{
            // A code other than 1 only ends the refresh as failed; the rows already shown stay.
            showOrderRlvDataFail();
        }
    }

    @Override
    public void showOrderRlvDataFail() {
        orderRlvBinding.refreshOrder.finishRefresh(false);
    }

    @Override
    public void submitScoreResultSuccess(int position, OrderRlvBean orderRlvBean, BaseModel<Object> baseModel) {
        if (baseModel.getCode() == 1) {
            // Marks the row as rated on the client only; the list is not reloaded.
            orderRlvBean.setEvaluation_status(1);
            orderRlvAdapter.notifyItemChanged(position);
            Toaster.show("已完成评价");
        } else {
            submitScoreResultFail(position, orderRlvBean);
            Toaster.show(baseModel.getMsg());
        }
    }

    @Override
    public void submitScoreResultFail(int position, OrderRlvBean orderRlvBean) {
        // Clears the row's choice so the rating controls show as untouched and the user can rate
        // again.
        orderRlvBean.getEvaluation().setIs_satisfy(0);
        orderRlvBean.getEvaluation().setHasClickBadOrGood(false);
        orderRlvAdapter.notifyItemChanged(position);
    }

    @Override
    public void haveArriveSuccess(int position, OrderRlvBean orderRlvBean, BaseModel<Object> objectBaseModel) {
        if(objectBaseModel.getCode() == 1) {
            // Status 4 and its message are set on the client so the row redraws as arrived without
            // a reload; a failed code leaves the row unchanged and shows the server message.
            orderRlvBean.setOrder_status(4);
            orderRlvBean.setOrder_status_msg("已到达");
            orderRlvAdapter.notifyItemChanged(position);
        }else{
            Toaster.show(objectBaseModel.getMsg());
        }
    }
}
