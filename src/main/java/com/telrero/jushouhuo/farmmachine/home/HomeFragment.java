/*
 * Shows the map home screen with a spinner of the user's bound farm machines. On each onResume it
 * asks HomePresenter for the machine list, and the reply comes back through getMachineList. An
 * empty reply clears the spinner and shows a bottom popup that offers to add a machine. Otherwise
 * the spinner is filled, the flagged default is preselected, and a listener sends each selection
 * back through editDefault. The popup is built once in initData and reused for every empty reply.
 */
package com.telrero.jushouhuo.farmmachine.home;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.FragmentHomeBinding;
import com.telrero.jushouhuo.farmmachine.home.bean.DeviceInfo;
import com.telrero.jushouhuo.farmmachine.home.presenter.HomePresenter;
import com.telrero.jushouhuo.farmmachine.home.view.HomeView;
import com.telrero.jushouhuo.farmmachine.mine.FarmchineListActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderSettingActivity;
import com.telrero.jushouhuo.libbase.mvp.BaseMapFragment;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMapFragment<HomePresenter> implements HomeView, View.OnClickListener, AMap.OnMyLocationChangeListener {
    private FragmentHomeBinding mViewBinding;
    /**
     * Built once in initPopup and shown again on every empty machine-list reply; it must exist
     * before getMachineList can reach its empty branch.
     */
    private BasePopupView myPopup;
    private TextView tvAdd;
    private ImageView ivFinish;
    /**
     * Machines in spinner order. Each non-empty reply replaces this list, and deviceNameList is
     * filled in the same loop, so spinner position i indexes both lists.
     */
    private List<DeviceInfo> deviceInfoList = new ArrayList<>();
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Spinner position to preselect. It is reset to 0 on each non-empty reply, so the value from
     * an earlier reply never carries over.
     */
    private int defaultIndex;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected MapView getViewMap() {
        return mViewBinding.mapMain;
    }

    @Override
    protected Boolean isShowMyLocation() {
        return true;
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the root is returned to the caller to attach rather than
        // being added to container here.
        mViewBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        mViewBinding.tvModule.setOnClickListener(this);
        mViewBinding.tvAutomaticOrder.setOnClickListener(this);
        // The map comes from the binding, so this needs the inflated view; the callback below only
        // logs.
        mViewBinding.mapMain.getMap().setOnMyLocationChangeListener(this);
        // The popup is created here, ahead of any list reply, because the empty-list branch calls
        // myPopup.show() without a null check.
        initPopup();
    }

    @Override
    public void onResume() {
        // Refetches on every resume, so returning from the activities this fragment opens reloads
        // the spinner.
        mPresenter.getMachineList();
        super.onResume();
    }

    @Override
    public void getMachineList(BaseModel<List<DeviceInfo>> model) {
        Log.d("cj", "getMachineList:" + GsonUtils.toJson(model));
        // An empty list empties the spinner, so no unbound machine can be picked, and shows the popup.
        if (model.getData().size() == 0) {
            deviceInfoList.clear();
            deviceNameList.clear();
            mViewBinding.msp.setItems(deviceNameList);
            myPopup.show();
            return;
        }
        // The old list is emptied before the field is pointed at the new reply's list.
        deviceInfoList.clear();
        deviceInfoList = model.getData();
        deviceNameList.clear();
        defaultIndex = 0;
        for (int i = 0; i < deviceInfoList.size(); i++) {
            // Appending "" turns the name into a String, so a null machine name shows as the text
            // "null".
            deviceNameList.add(deviceInfoList.get(i).getMachine_name() + "");
            // The last entry flagged 1 wins, e.g. flags [0,1,1] give defaultIndex = 2; with no flag,
            // the first machine is selected.
            if (deviceInfoList.get(i).getDefaultX() == 1) {
                defaultIndex = i;
            }
        }
        mViewBinding.msp.setPadding(50, 40, 20, 40);
        mViewBinding.msp.setItems(deviceNameList);
        Log.d("cj", "getCount:" + mViewBinding.msp.getListView().getAdapter().getCount());
        // defaultIndex is always below the item count set just above, because it was taken from a
        // loop over the same list.
        mViewBinding.msp.setSelectedIndex(defaultIndex);
        //通过代码方式设置悬浮提示框背景
        mViewBinding.msp.getListView().setPadding(40, 60, 0, 60);
        mViewBinding.msp.getListView().setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_spinner));
        // Each reply installs a fresh listener. It reads deviceInfoList when a selection happens,
        // so it indexes the latest list.
        mViewBinding.msp.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (deviceInfoList.size() > 0) {
                    Log.d("cj", "position:" + deviceInfoList.get(position).getMachine_name());
                    // Sends the chosen machine's server id, not its spinner position. The reply is
                    // only logged in editDefault below.
                    mPresenter.editDefault(deviceInfoList.get(position).getId());
                }

            }
        });

    }

    @Override
    public void submitService(BaseModel<Object> objectBaseModel) {

    }

    @Override
    public void editDefault(BaseModel<BaseModel> objectBaseModel) {
        Log.d("cj", "editDefault:" + GsonUtils.toJson(objectBaseModel));
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view identity with the binding's fields.
        if (v == mViewBinding.tvModule) {
            //跳转自动订单设置
            Intent intent = new Intent(getActivity(), OrderSettingActivity.class);
            startActivity(intent);

        } else if (v == mViewBinding.tvAutomaticOrder) {

        }
    }


    @Override
    public void onMyLocationChange(Location location) {
        // Location updates from the listener set in initData are only logged.
        Log.d("cj", "onMyLocationChange");
    }

    /**
     * 初始化 弹出框
     */
    private void initPopup() {
        // mContext comes from the base fragment. Callbacks other than onCreated are left empty.
        myPopup = new XPopup.Builder(mContext)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // The popup's views exist only once its content is created, so the buttons
                        // are wired here rather than in initPopup.
                        tvAdd = popupView.findViewById(R.id.tv_add);
                        ivFinish = popupView.findViewById(R.id.iv_finish);
                        //跳转农机列表
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), FarmchineListActivity.class);
                                startActivity(intent);
                            }
                        });
                        //关闭弹窗
                        ivFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The isShow check keeps dismiss from running on a popup that is
                                // already closed.
                                if (myPopup.isShow()) {
                                    myPopup.dismiss();
                                }
                            }
                        });

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning false does not take over the back key, so the popup's default
                        // back handling applies.
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }

                }).dismissOnTouchOutside(true)
                .asBottomList(null, new String[]{"", ""}, null, -1, null,
                        R.layout.popup_add, R.layout.popup_add_item);
    }
}
