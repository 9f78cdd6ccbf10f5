/*
 * Shows the personal home screen. initData registers this activity as the click listener for the
 * back, settings, fund, machine and order entries and for the balance-masking icon, then asks
 * UserMoneyLogPresenter for the user info. The reply comes back through getUserInfo, which fills
 * the avatar, nickname, wallet balance, pending amount, pending order count and like count.
 * onClick either starts another activity, opens the shop-order page at AppWebUrl.SHOP_ORDER in
 * WebActivity, or toggles whether the balance text is masked.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityPersonalLayoutBinding;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyLogModel;
import com.telrero.jushouhuo.farmmachine.mine.presenter.UserMoneyLogPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.UserMoneyLogView;
import com.telrero.jushouhuo.farmmachine.order.OrderActivity;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

/**
 * 个人界面
 */
public class PersonalActivity extends BaseActivity<UserMoneyLogPresenter> implements View.OnClickListener, UserMoneyLogView {

    private ActivityPersonalLayoutBinding binding;
    /**
     * Tracks whether qianZj is masked. It starts false, so the first tap on ivEncryption masks the
     * balance and the next tap shows it again.
     */
    private Boolean isEncryption = false;
    @Override
    protected UserMoneyLogPresenter createPresenter() {
        return new UserMoneyLogPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        binding = ActivityPersonalLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFundManagement.setOnClickListener(this);
        binding.perAddNj.setOnClickListener(this);
        binding.ivSettings.setOnClickListener(this);
        binding.layoutUserOrderNj.setOnClickListener(this);
        binding.layoutUserOrderShop.setOnClickListener(this);
        binding.ivEncryption.setOnClickListener(this);
        // The request is made only after every listener is registered.
        mPresenter.getUserInfo();
    }
    @Override
    public void onClick(View v) {
        if(v == binding.ivBack){//返回
            finish();
        }else if(v == binding.tvFundManagement) {//资金管理
            startActivity(new Intent(this, FundManagementActivity.class));
        }else if(v == binding.perAddNj) {//农机列表
            startActivity(new Intent(this, FarmchineListActivity.class));
        }else if(v == binding.perAddNj) {//农机添加
            startActivity(new Intent(this, AddFarmMachOneActivity.class));
        }else if(v == binding.ivSettings) {//设置
            startActivity(new Intent(this, SettingActivity.class));
        }else if(v == binding.layoutUserOrderNj){//农机
            startActivity(new Intent(this, OrderActivity.class));
        }else if(v == binding.layoutUserOrderShop){//商城
            // The shop order list is a web page, whose address goes to WebActivity as the "url"
            // extra in a Bundle.
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SHOP_ORDER);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(v == binding.ivEncryption){
            // Masking changes the input type, not the text: the password variation draws the
            // balance as dots, visible-password shows it plainly, and the icon is swapped to
            // match.
            if (isEncryption){
                isEncryption = false;
                binding.ivEncryption.setImageDrawable(getResources().getDrawable(R.mipmap.zhengyan));
                binding.qianZj.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }else{
                isEncryption = true;
                binding.ivEncryption.setImageDrawable(getResources().getDrawable(R.mipmap.icon_encryption));
                binding.qianZj.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userInfoDataBaseModel) {
        Log.v("cj","获取用户信息:"+ GsonUtils.toJson(userInfoDataBaseModel));
        // Only code 1 fills the views; every other code shows the server message and leaves the
        // earlier values.
        if(userInfoDataBaseModel.getCode()==1){//获取成功
            Log.v("cj","头像地址:"+ BaseContent.mBasePicUrl+userInfoDataBaseModel.getData().getAvatar());
            // The avatar is loaded from the base picture URL with the server's avatar path
            // appended, the same URL logged just above.
            Glide.with(this)
                    .load(BaseContent.mBasePicUrl+userInfoDataBaseModel.getData().getAvatar())
                    .into(binding.perTouxiang);
            // Each value is turned into text with ""+, so a number shows in its Java string form
            // and a null shows as the text "null".
            binding.perName.setText(""+userInfoDataBaseModel.getData().getNickname());
            binding.qianZj.setText(""+userInfoDataBaseModel.getData().getUserInfo().getMoney());//钱包余额
            binding.perDyrz.setText(""+userInfoDataBaseModel.getData().getUserInfo().getOrderMoney());//待验收金额
            binding.perDydd.setText(""+userInfoDataBaseModel.getData().getUserInfo().getOrderCount());//待验收订单
            binding.dianzanshuliang.setText(""+userInfoDataBaseModel.getData().getUserInfo().getEvaluation());//点赞数
        }else{//获取失败
            ToastUtils.showLong("获取用户信息失败:"+userInfoDataBaseModel.getMsg());
        }
    }

    @Override
    public void getUserMoneyLog(BaseModel<UserMoneyLogModel> userMoneyLogModelBaseModel) {

    }
}
