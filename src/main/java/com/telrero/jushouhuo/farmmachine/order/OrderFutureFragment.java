/*
 * Shows a paged list of orders that can still be taken, with pull-to-refresh for the first page
 * and load-more for the following ones. initData wires the refresh layout and adapter and asks the
 * presenter for page 1, and the presenter answers through the OrderFutureView callbacks. Paging
 * depends on two fields together: requestPage is the page just asked for and currentPage is the
 * last page that returned rows, and the callbacks read requestPage to choose between refresh and
 * load-more handling. Taking an order with a row's button reloads the list from page 1 when the
 * server reports success.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmmachine.databinding.FragmentOrderFutureBinding;
import com.telrero.jushouhuo.farmmachine.order.adapter.OrderFutureAdapter;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderFutureBean;
import com.telrero.jushouhuo.farmmachine.order.presenter.OrderFuturePresenter;
import com.telrero.jushouhuo.farmmachine.order.view.OrderFutureView;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFutureFragment  extends BaseFragment<OrderFuturePresenter> implements OrderFutureView {

    FragmentOrderFutureBinding orderFutureBinding;
    private OrderFutureAdapter orderFutureAdapter;
    /**
     * Last page that came back with rows; load-more asks for the page after it, and a failure
     * rolls requestPage back to it.
     */
    private int currentPage = 1;
    /**
     * Page of the request in flight; 1 means the answer replaces the list, anything higher appends
     * to it.
     */
    private  int requestPage = 1;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then notified
     * rather than the list being replaced.
     */
    private List<OrderFutureBean> orderFutureBeanList = new ArrayList<>();
    @Override
    protected OrderFuturePresenter createPresenter() {
        return new OrderFuturePresenter(this);
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderFutureBinding = FragmentOrderFutureBinding.inflate(inflater, container, false);
        return orderFutureBinding.getRoot();
    }

    @Override
    protected void initData() {
        //刷新头部
        orderFutureBinding.refreshOrderFuture.setRefreshHeader(new MaterialHeader(mContext));
        //刷新底部
        orderFutureBinding.refreshOrderFuture.setRefreshFooter(new ClassicsFooter(mContext));
        //允许加载更多
        orderFutureBinding.refreshOrderFuture.setEnableLoadMore(true);

        orderFutureBinding.refreshOrderFuture.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, currentPage is 2 and this asks for page 3;
                // currentPage only moves once page 3 returns rows.
                requestPage = currentPage + 1;
                mPresenter.getOrderFutureData(requestPage + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage = 1;
                mPresenter.getOrderFutureData(requestPage + "");
            }
        });
        orderFutureBinding.rlvOrderFuture.setLayoutManager(new LinearLayoutManager(mContext));

        orderFutureAdapter = new OrderFutureAdapter(mContext, orderFutureBeanList);
        orderFutureAdapter.setOnItemButtonClickListener(new OrderFutureAdapter.OnItemButtonClickListener() {
            @Override
            public void onSureButtonClick(int position, OrderFutureBean orderFutureBean) {
                HashMap<String, Object> params = new HashMap<>();
                // Both ids come from the tapped row; position and bean go along so
                // receiveOrderSuccess gets them back.
                params.put("order_id", orderFutureBean.getId());
                params.put("machine_id", orderFutureBean.getUser_machine_id());
                mPresenter.receiveOrder(params, position, orderFutureBean);
            }
        });
        orderFutureBinding.rlvOrderFuture.setAdapter(orderFutureAdapter);
        // First load, for page 1, because requestPage still holds its starting value here.
        mPresenter.getOrderFutureData(requestPage + "");
    }

    @Override
    public void showOrderFutureDataSuccess(BaseModel<List<OrderFutureBean>> baseModel) {
        Log.d("cj", "showOrderFutureDataSuccess:" + GsonUtils.toJson(baseModel));
        if (baseModel.getCode() == 1) {
            // A first-page answer ends the refresh animation and drops the old rows before the new
            // ones are added.
            if (requestPage == 1) {
                orderFutureBinding.refreshOrderFuture.finishRefresh();
                orderFutureBeanList.clear();
            }
            if (baseModel.getData() != null && baseModel.getData().size() > 0) {
                orderFutureBeanList.addAll(baseModel.getData());
                // currentPage advances only when rows arrived, so an empty page 4 leaves it at 3
                // and a later load-more asks for page 4 again.
                currentPage = requestPage;
                orderFutureBinding.refreshOrderFuture.finishLoadMore();
                orderFutureBinding.rlvOrderFuture.setVisibility(View.VISIBLE);
                orderFutureBinding.layoutOrderEmpty.setVisibility(View.GONE);
            } else {
                // No rows: the footer reports that there is no more data, and only on page 1 is
                // the empty view shown in place of the list.
                orderFutureBinding.refreshOrderFuture.finishLoadMoreWithNoMoreData();
                if(requestPage == 1) {
                    orderFutureBinding.rlvOrderFuture.setVisibility(View.GONE);
                    orderFutureBinding.layoutOrderEmpty.setVisibility(View.VISIBLE);
                }
            }
            orderFutureAdapter.notifyDataSetChanged();
        } else {
            // A code other than 1 counts as a failure: the server message is shown and the same
            // rollback as a network failure runs.
            Toaster.show(baseModel.getMsg());
            showOrderFutureDataFail();
        }
    }

    @Override
    public void showOrderFutureDataFail() {
        // If page 1 fails, the list is hidden behind the empty view; if a later page fails, only
        // the footer stops and the rows already shown stay.
        if(requestPage == 1) {
            orderFutureBinding.refreshOrderFuture.finishRefresh(false);
            orderFutureBinding.rlvOrderFuture.setVisibility(View.GONE);
            orderFutureBinding.layoutOrderEmpty.setVisibility(View.VISIBLE);
        }else{
            orderFutureBinding.refreshOrderFuture.finishLoadMore(false);
        }
        // Rolls back the in-flight page so the next load-more retries it, e.g. page 3 failing with
        // currentPage 2 leaves requestPage at 2, and load-more again asks for page 3.
        requestPage = currentPage;
    }

    @Override
    public void receiveOrderSuccess(BaseModel<Object> result, int position, OrderFutureBean orderFutureBean) {
        if(result.getCode() == 1) {
            Toaster.show("接单成功");
            // After an order is taken the list is reloaded from page 1, replacing all loaded pages
            // rather than editing the one row.
            requestPage = 1;
            mPresenter.getOrderFutureData(requestPage + "");
        }else{
            Toaster.show(result.getMsg());
        }
    }
}
