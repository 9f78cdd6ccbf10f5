/*
 * Shows the payment settings screen and routes taps on its five rows: two rows open an external
 * app by package name if it is installed, one opens the in-app web page at
 * AppWebUrl.SERVICE_BDYHK, and two start the identity-verification and pay-password activities.
 * initData makes the title bar's left button finish the screen and registers this activity as the
 * listener for every row, so all taps go through onClick. No presenter is created, and
 * setStatusBar makes the status bar transparent and sizes a spacer view to match it.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityPaySettingBinding;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

/**
 * 支付设置界面
 */
public class PaySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getViewBinding; initData, onClick and setStatusBar all read it, so they depend on
     * getViewBinding having run first.
     */
    ActivityPaySettingBinding paySettingBinding;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter, and nothing here uses mPresenter.
        return null;
    }

    @Override
    protected View getViewBinding() {
        paySettingBinding = ActivityPaySettingBinding.inflate(getLayoutInflater());
        return paySettingBinding.getRoot();
    }

    @Override
    protected void initData() {

        paySettingBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        paySettingBinding.layoutAlipay.setOnClickListener(this);
        paySettingBinding.layoutWx.setOnClickListener(this);
        paySettingBinding.layoutBankCard.setOnClickListener(this);
        paySettingBinding.layoutRecognition.setOnClickListener(this);
        paySettingBinding.layoutUpdatePassword.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Views are compared by reference against the bound rows, so only these five are handled,
        // and each branch acts only when FastClickUtil.isFastClick() returns true.
        if(v==paySettingBinding.layoutAlipay){//点击支付宝
            // The installed-app list is checked first: launch is tried only for a package found
            // there, otherwise a long toast says the app is missing.
            if (FastClickUtil.isFastClick()){
                //判断APP 是否安装支付宝
                if(hasApp("com.eg.android.AlipayGphone")) {
                    AppUtils.launchApp("com.eg.android.AlipayGphone");
                }else{
                    ToastUtils.showLong("未安装支付宝APP");
                }
            }
        }else if(v==paySettingBinding.layoutWx){//点击微信
            if (FastClickUtil.isFastClick()){
                //判断APP 是否安装微信
                if(hasApp("com.tencent.mm")) {
                    AppUtils.launchApp("com.tencent.mm");
                }else{
                    ToastUtils.showLong("未安装微信APP");
                }
            }
        }else if(v==paySettingBinding.layoutBankCard){//绑定银行卡
            if (FastClickUtil.isFastClick()) {
                // The target page is passed as the "url" string extra inside a Bundle.
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_BDYHK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(v==paySettingBinding.layoutRecognition){//实名认证
            if (FastClickUtil.isFastClick()){
                startActivity(new Intent(this, RecognitionActivity.class));
            }
        }else if(v==paySettingBinding.layoutUpdatePassword){//修改支付密码
            if (FastClickUtil.isFastClick()){
                startActivity(new Intent(this, UpdatePayPasswordActivity.class));
            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true) //导航栏图标是深色
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标颜色切换
                .hideBar(BarHide.FLAG_SHOW_BAR)   //显示状态栏和导航栏
                .init();
        // The cast needs viewTop's layout params to be LinearLayout.LayoutParams, which means its
        // parent must be a LinearLayout. The spacer takes the status bar's pixel height so content
        // starts below the transparent bar.
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) paySettingBinding.viewTop.getLayoutParams();
        viewParams.height = ImmersionBar.getStatusBarHeight(mContext);
        paySettingBinding.viewTop.setLayoutParams(viewParams);
    }
    /**
     * Scans AppUtils.getAppsInfo() in order and stops at the first exact, case-sensitive
     * package-name match; an empty list gives false. The result is a boxed Boolean but is never
     * null.
     */
    private Boolean hasApp(String packageName){
        List<AppUtils.AppInfo> appInfos=AppUtils.getAppsInfo();
        boolean isHas=false;
        for(AppUtils.AppInfo appInfo:appInfos){
            if(appInfo.getPackageName().equals(packageName)){
                isHas=true;
                break;
            }
        }
        return isHas;
        }
}
