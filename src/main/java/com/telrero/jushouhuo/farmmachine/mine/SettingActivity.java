/*
 * Lists account settings and sends each row tap to another screen. initData registers this
 * activity as the click listener of the logout text and of each settings row, and onClick tells
 * them apart by comparing the clicked view with each binding field. A tap takes one of three
 * routes: logout through ToActivityUtil, a native activity started by class, or WebActivity opened
 * with a page address from AppWebUrl under the "url" key. No presenter is used, so nothing here
 * calls the network directly.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.databinding.ActivitySettingBinding;
import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    ActivitySettingBinding settingBinding;

    @Override
    protected View getViewBinding() {
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding.getRoot();
    }

    @Override
    protected void initData() {
        settingBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // A view that is not registered here never reaches onClick, so a new row needs both a line
        // here and a branch there.
        settingBinding.tvLoginOut.setOnClickListener(this);
        settingBinding.layoutSetZhaq.setOnClickListener(this);
        settingBinding.layoutSetGrxx.setOnClickListener(this);
        settingBinding.layoutSetFwxz.setOnClickListener(this);
        settingBinding.layoutSetFwxy.setOnClickListener(this);
        settingBinding.layoutSetLxr.setOnClickListener(this);
        settingBinding.layoutSetZfsz.setOnClickListener(this);
        settingBinding.layoutSetShdz.setOnClickListener(this);
        settingBinding.layoutSetLxwm.setOnClickListener(this);
        settingBinding.layoutSetGywm.setOnClickListener(this);
        settingBinding.layoutSetYhxy.setOnClickListener(this);
        settingBinding.layoutSetYszc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity, one branch each; a click on a registered view with no
        // matching branch does nothing.
        if (v == settingBinding.tvLoginOut) {
            // Logging out routes to the login screen; toLoginActivity ends the stored session first.
            ToActivityUtil.toLoginActivity();
        } else if (v == settingBinding.layoutSetZhaq) {
            Intent intent = new Intent(SettingActivity.this, AccountSecurityActivity.class);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetGrxx) {
            Intent intent = new Intent(SettingActivity.this, PersonInfoActivity.class);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetFwxz) {//服务协助
            // WebActivity receives the address as the string extra "url" inside a Bundle. The
            // other web branches build the same Intent and change only the AppWebUrl constant.
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SERVICE_FWXZ);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetFwxy) {//服务协议
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SERVICE_FWXY);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetLxr) {

        } else if (v == settingBinding.layoutSetZfsz) {
            // Native screens are started with this activity as the Intent context and get no
            // extras.
            Intent intent = new Intent(SettingActivity.this, PaySettingActivity.class);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetShdz) {//收货地址
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SHOP_SHDZ);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetLxwm) {
            Intent intent = new Intent(SettingActivity.this, ContactUsActivity.class);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetGywm) {
            Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetYhxy) {//用户协议
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SERVICE_SYXY);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == settingBinding.layoutSetYszc) {//隐私政策
            Intent intent = new Intent(mActivity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AppWebUrl.SERVICE_YSXY);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
