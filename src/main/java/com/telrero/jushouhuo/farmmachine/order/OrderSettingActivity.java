/*
 * Loads the user's order-taking settings (two on/off switches, an hours value, a range value and a
 * list of blocked addresses), lets the user edit them and sends them back through the presenter.
 * On start and on each pull-to-refresh it asks the presenter for the settings, and
 * showOrderSetData copies them into the switches, text fields and the blackAddressList that the
 * adapter displays. Blocked addresses are added in a dialog that walks five levels, province to
 * village. Each level click asks the presenter for child areas, showChildArea opens
 * AddressActivity with them, and the result callback stores the pick in that level's fields and
 * label. Submitting checks the two text fields and posts the edited bean together with the list.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityOrderSetBinding;
import com.telrero.jushouhuo.farmmachine.order.adapter.OrderSetAddressAdapter;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderSetBean;
import com.telrero.jushouhuo.farmmachine.order.presenter.OrderSetPresenter;
import com.telrero.jushouhuo.farmmachine.order.view.OrderSettingView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderSettingActivity extends BaseActivity<OrderSetPresenter> implements OrderSettingView, View.OnClickListener {
    ActivityOrderSetBinding orderSetBinding;
    ActivityResultLauncher<Intent> launchAddress;
    /**
     * Bean from the last successful load; reused on submit so any fields this screen does not edit
     * are sent back as they were loaded.
     */
    OrderSetBean orderSetBean;
    private OrderSetAddressAdapter setAddressAdapter;
    /**
     * Single list instance shared with the adapter: it is cleared and refilled on load, appended
     * to by the dialog, and handed to the bean on submit.
     */
    private List<OrderSetBean.BlackArrDTO> blackAddressList = new ArrayList<>();

    /**
     * Each flag mirrors its switch as 0 or 1 and is the value submitted, not the switch state
     * itself.
     */
    private int is_ajiedan = 0;// 0否 1是
    private int is_fjiedan = 0;// 0否 1是

    /**
     * Each of the five levels keeps an id, a name and a selected flag. The flag unlocks the next
     * level's click and, once all five are set, the dialog's Sure button. All of them are reset
     * each time the dialog opens.
     */
    private long province_id;
    private String province_name;
    private boolean province_select;

    private long city_id;
    private String city_name;
    private boolean city_select;

    private long area_id;
    private String area_name;
    private boolean area_select;

    private long street_id;
    private String street_name;
    private boolean street_select;

    private long village_id;
    private String village_name;
    private boolean village_select;

    /**
     * Dialog label that the picker result writes into; showChildArea sets it just before launching
     * the picker, so it always belongs to the level being picked.
     */
    private TextView textViewClick;

    @Override
    protected OrderSetPresenter createPresenter() {
        return new OrderSetPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        orderSetBinding = ActivityOrderSetBinding.inflate(getLayoutInflater());
        return orderSetBinding.getRoot();
    }

    /**
     * Registers the picker launcher used by showChildArea; the result's "level" extra decides
     * which of the five field groups the pick is written to.
     */
    private void initLaunchAddress() {
        launchAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result, including a cancelled picker, leaves the selection and the label
                // unchanged.
                if (result != null && result.getResultCode() == RESULT_OK) {
                    // The level comes back as the same "1" to "5" string showChildArea put into
                    // the launch intent.
                    Intent data = result.getData();
                    String level = data.getStringExtra("level");
                    if ("1".equals(level)){
                        // The picked id is parsed to a long and later becomes the parent id of the
                        // next level's request, e.g. "13" is stored as 13 and sent again as "13".
                        province_id = Long.parseLong(data.getStringExtra("selectId"));
                        province_name = data.getStringExtra("selectName");
                        province_select = true;

                        textViewClick.setText(province_name);
                        textViewClick.setTextColor(Color.parseColor("#ff1f1f1f"));
                    }else if("2".equals(level)){
                        city_id = Long.parseLong(data.getStringExtra("selectId"));
                        city_name = data.getStringExtra("selectName");
                        city_select = true;

                        textViewClick.setText(city_name);
                        textViewClick.setTextColor(Color.parseColor("#ff1f1f1f"));
                    }else if("3".equals(level)){
                        area_id = Long.parseLong(data.getStringExtra("selectId"));
                        area_name = data.getStringExtra("selectName");
                        area_select = true;

                        textViewClick.setText(area_name);
                        textViewClick.setTextColor(Color.parseColor("#ff1f1f1f"));
                    }else if("4".equals(level)){
                        street_id = Long.parseLong(data.getStringExtra("selectId"));
                        street_name = data.getStringExtra("selectName");
                        street_select = true;

                        textViewClick.setText(street_name);
                        textViewClick.setTextColor(Color.parseColor("#ff1f1f1f"));
                    }else if("5".equals(level)){
                        village_id = Long.parseLong(data.getStringExtra("selectId"));
                        village_name = data.getStringExtra("selectName");
                        village_select = true;

                        textViewClick.setText(village_name);
                        textViewClick.setTextColor(Color.parseColor("#ff1f1f1f"));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Activity result launchers have to be registered before the activity is started, so this
        // stays ahead of any other setup here.
        initLaunchAddress();
        orderSetBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // Both switches are cleared before their listeners are attached, so this does not fire
        // them, and both flags keep their default 0 until data arrives.
        orderSetBinding.swbOrderSetAjiedan.setChecked(false);
        orderSetBinding.swbOrderSetFjiedan.setChecked(false);

        orderSetBinding.swbOrderSetAjiedan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_ajiedan = isChecked ? 1 : 0;
            }
        });
        orderSetBinding.swbOrderSetFjiedan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_fjiedan = isChecked ? 1:0;
            }
        });

        // The adapter receives blackAddressList itself, so every later change to that list only
        // appears after notifyDataSetChanged.
        orderSetBinding.rlvOrderSetAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        setAddressAdapter = new OrderSetAddressAdapter(mActivity, blackAddressList);
        orderSetBinding.rlvOrderSetAddress.setAdapter(setAddressAdapter);
        orderSetBinding.layoutOrderAddressAdd.setOnClickListener(this);
        orderSetBinding.layoutOrderSetSubmit.setOnClickListener(this);

        orderSetBinding.refreshOrderSet.setRefreshHeader(new MaterialHeader(mActivity));
        orderSetBinding.refreshOrderSet.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getOrderSetData();//  获取配置黑名单内容
            }
        });

        // First load of the settings; pull-to-refresh repeats the same request.
        mPresenter.getOrderSetData();//  获取配置黑名单内容
    }

    @Override
    public void showOrderSetData(BaseModel<OrderSetBean> data) {
        Log.v("cj","showOrderSetData:"+GsonUtils.toJson(data));
        if (data.getCode() == 1){
            orderSetBinding.refreshOrderSet.finishRefresh(true);
            if (data.getData() != null){
                orderSetBean = data.getData();

                // The submit button is made visible only once a settings bean has actually
                // arrived.
                orderSetBinding.layoutOrderSetSubmit.setVisibility(View.VISIBLE);
                is_ajiedan = orderSetBean.getIs_ajiedan();
                is_fjiedan = orderSetBean.getIs_fjiedan();
                // setChecked fires the listeners attached in initData, which write back the same 0
                // or 1 just read from the bean.
                orderSetBinding.swbOrderSetAjiedan.setChecked(is_ajiedan == 1);
                orderSetBinding.swbOrderSetFjiedan.setChecked(is_fjiedan == 1);
                orderSetBinding.etOrderSetHours.setText(orderSetBean.getHours());
                orderSetBinding.etOrderSetRange.setText(orderSetBean.getJiedan_range());

                // Clearing before refilling makes a refresh replace the list. Addresses added in
                // the dialog but not yet submitted are dropped as well.
                blackAddressList.clear();
                if (orderSetBean.getBlack_arr() != null && orderSetBean.getBlack_arr().size() > 0){
                    blackAddressList.addAll(data.getData().getBlack_arr());
                }
                setAddressAdapter.notifyDataSetChanged();
            }
        }else {
            Toaster.show(data.getMsg());
            showOrderSetDataFail();
        }
    }

    @Override
    public void showOrderSetDataFail() {
        orderSetBinding.refreshOrderSet.finishRefresh(false);
    }

    @Override
    public void showChildArea(BaseModel<List<ChildAreaModel>> data,String level,TextView textView) {
        if (data.getCode() == 1){
            //地址数据
            if (data.getData() != null && data.getData().size() > 0){
                // The label is remembered only when a picker is actually launched.
                textViewClick = textView;
                Intent launchIntent = new Intent(mActivity, AddressActivity.class);
                // The area list travels to the picker as a Serializable extra together with its
                // level and a level-specific title.
                launchIntent.putExtra("addressData", (Serializable) data.getData());
                launchIntent.putExtra("level",level);
                if ("1".equals(level)){
                    launchIntent.putExtra("title","选择省份");
                }else if("2".equals(level)){
                    launchIntent.putExtra("title","选择城市");
                }else if("3".equals(level)){
                    launchIntent.putExtra("title","选择区县");
                }else if("4".equals(level)){
                    launchIntent.putExtra("title","选择乡镇");
                }else if("5".equals(level)){
                    launchIntent.putExtra("title","选择村");
                }
                launchAddress.launch(launchIntent);
            }else {
                //No Data

                if ("1".equals(level)){
                    province_select = true;
                }else if("2".equals(level)){
                    city_select = true;
                }else if("3".equals(level)){
                    area_select = true;
                }else if("4".equals(level)){
                    street_select = true;
                }else if("5".equals(level)){
                    village_select = true;
                }
            }
        }else {
            Toaster.show(data.getMsg());
        }
    }

    @Override
    public void submitOrderSetDataSuccess(BaseModel<Object> data) {
        if (data.getCode() == 1){
            Toaster.show("设置成功");
        }else {
            Toaster.show(data.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == orderSetBinding.layoutOrderAddressAdd){
            //黑名单地址添加
            showAddressSelectDialog();
        }else if(view == orderSetBinding.layoutOrderSetSubmit){
            //提交设置
            if (TextUtils.isEmpty(orderSetBinding.etOrderSetHours.getText().toString().trim())){
                Toaster.show("请输入自动接单几小时内生效");
                return;
            }
            if (TextUtils.isEmpty(orderSetBinding.etOrderSetRange.getText().toString().trim())){
                Toaster.show("请输入方圆范围");
                return;
            }
            // With no loaded bean, a new one is built so that submitting still works after a
            // failed load.
            if (orderSetBean == null){
                orderSetBean = new OrderSetBean();
            }
            orderSetBean.setIs_ajiedan(is_ajiedan);
            orderSetBean.setIs_fjiedan(is_fjiedan);
            orderSetBean.setHours(orderSetBinding.etOrderSetHours.getText().toString().trim());
            orderSetBean.setJiedan_range(orderSetBinding.etOrderSetRange.getText().toString().trim());
            // The list is handed over by reference, so it includes addresses added in the dialog
            // as well as the loaded ones.
            orderSetBean.setBlack_arr(blackAddressList);
            mPresenter.submitOrderSetData(orderSetBean);
        }
    }

    /**
     * Opens the five-level address dialog. Every level is reset first, so a new address never
     * inherits picks from a previous dialog.
     */
    private void showAddressSelectDialog() {
        province_id = 0;
        province_name = "";
        province_select = false;
        city_id = 0;
        city_name = "";
        city_select = false;
        area_id = 0;
        area_name = "";
        area_select = false;
        street_id = 0;
        street_name = "";
        street_select = false;
        village_id = 0;
        village_name = "";
        village_select = false;

        AlertDialog addAddressDialog = new AlertDialog.Builder(mContext).create();
        addAddressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addAddressDialog.setCancelable(true);
        addAddressDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its window is configured; the custom view replaces the window
        // content at the end of this method.
        addAddressDialog.show();

        View viewAddAddress = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_address_add, null);
        TextView tv_address_province = viewAddAddress.findViewById(R.id.tv_address_province);
        TextView tv_address_city = viewAddAddress.findViewById(R.id.tv_address_city);
        TextView tv_address_area = viewAddAddress.findViewById(R.id.tv_address_area);
        TextView tv_address_street = viewAddAddress.findViewById(R.id.tv_address_street);
        TextView tv_address_village = viewAddAddress.findViewById(R.id.tv_address_village);
        ShadowLayout shadowLayoutCancle = viewAddAddress.findViewById(R.id.layout_add_cancle);
        ShadowLayout shadowLayoutSure = viewAddAddress.findViewById(R.id.layout_add_sure);

        // Province is the top level, so it is requested with parent "0" and level "1". All four
        // lower levels are cleared immediately, before the picker returns, because they depend on
        // the province. If the picker is then cancelled, the lower levels stay cleared and the
        // province keeps its earlier pick.
        tv_address_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getChildArea("0","1",tv_address_province);
                city_select = area_select = street_select = village_select = false;
                city_id = area_id = street_id = village_id = 0;
                city_name = area_name = street_name = village_name = "";
                tv_address_city.setText("请选择城市");
                tv_address_city.setTextColor(Color.parseColor("#ffa6a6a6"));
                tv_address_area.setText("请选择区县");
                tv_address_area.setTextColor(Color.parseColor("#ffa6a6a6"));
                tv_address_street.setText("请选择乡镇");
                tv_address_street.setTextColor(Color.parseColor("#ffa6a6a6"));
                tv_address_village.setText("请选择村");
                tv_address_village.setTextColor(Color.parseColor("#ffa6a6a6"));
            }
        });
        tv_address_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // City can only be requested once a province is selected; the province id is sent
                // as a string, e.g. 13 becomes "13". The three levels below are cleared for the
                // same reason as above.
                if (province_select){
                    mPresenter.getChildArea(province_id+"","2",tv_address_city);
                    area_select = street_select = village_select = false;
                    area_id = street_id = village_id = 0;
                    area_name = street_name = village_name = "";
                    tv_address_area.setText("请选择区县");
                    tv_address_area.setTextColor(Color.parseColor("#ffa6a6a6"));
                    tv_address_street.setText("请选择乡镇");
                    tv_address_street.setTextColor(Color.parseColor("#ffa6a6a6"));
                    tv_address_village.setText("请选择村");
                    tv_address_village.setTextColor(Color.parseColor("#ffa6a6a6"));
                }
            }
        });
        tv_address_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // District needs a selected city and clears street and village below it.
                if (city_select){
                    mPresenter.getChildArea(city_id+"","3",tv_address_area);
                    street_select = village_select = false;
                    street_id = village_id = 0;
                    street_name = village_name = "";
                    tv_address_street.setText("请选择乡镇");
                    tv_address_street.setTextColor(Color.parseColor("#ffa6a6a6"));
                    tv_address_village.setText("请选择村");
                    tv_address_village.setTextColor(Color.parseColor("#ffa6a6a6"));
                }
            }
        });
        tv_address_street.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Street needs a selected district and clears only the village below it.
                if (area_select){
                    mPresenter.getChildArea(area_id+"","4",tv_address_street);
                    village_select = false;
                    village_id = 0;
                    village_name = "";
                    tv_address_village.setText("请选择村");
                    tv_address_village.setTextColor(Color.parseColor("#ffa6a6a6"));
                }
            }
        });
        tv_address_village.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Village is the last level, so there is nothing below it to reset.
                if (street_select){
                    mPresenter.getChildArea(street_id+"","5",tv_address_village);
                }
            }
        });

        shadowLayoutCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddressDialog.dismiss();
            }
        });
        shadowLayoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure does nothing, and the dialog stays open, until all five levels count as
                // selected, including levels marked selected because they had no children.
                if (province_select && city_select && area_select && street_select && village_select){
                    OrderSetBean.BlackArrDTO blackArrDTO = new OrderSetBean.BlackArrDTO();
                    // The blocked entry is keyed by the village id alone, e.g. 501 gives "501"; a
                    // level with no villages gives "0".
                    blackArrDTO.setBlack_id(village_id+"");
                    // The five names are joined with no separator, e.g. "A", "B", "C", "D", "E"
                    // give "ABCDE"; levels without children add nothing.
                    blackArrDTO.setBlack_area(province_name+""+city_name+""+area_name+""+street_name+""+village_name);
                    blackAddressList.add(blackArrDTO);
                    // The entry exists only in the local list until the settings are submitted.
                    setAddressAdapter.notifyDataSetChanged();

                    addAddressDialog.dismiss();
                }

            }
        });

        // The window gets a transparent background, is centered, and fills the screen width with
        // 4dp padding at the sides and 40dp at the top and bottom.
        Window dialogWindow = addAddressDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(ConvertUtils.dp2px(4),ConvertUtils.dp2px(40),ConvertUtils.dp2px(4),ConvertUtils.dp2px(40));

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(viewAddAddress);
    }
}
