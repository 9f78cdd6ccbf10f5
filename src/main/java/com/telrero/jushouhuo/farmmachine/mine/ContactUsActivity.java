/*
 * Shows a contact page with three tappable rows. The question row opens the in-app WebActivity on
 * AppWebUrl.SERVICE_LXWM, and the title bar's left button closes the screen. The status bar is
 * made transparent and a top spacer takes its height.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityContactUsBinding;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {
    ActivityContactUsBinding contactUsBinding;

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no presenter calls, so no presenter is created.
        return null;
    }

    @Override
    protected View getViewBinding() {
        contactUsBinding= ActivityContactUsBinding.inflate(getLayoutInflater());
        return contactUsBinding.getRoot();
    }

    @Override
    protected void initData() {
        contactUsBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        contactUsBinding.layoutQuestion.setOnClickListener(this);
        contactUsBinding.layoutCooperative.setOnClickListener(this);
        contactUsBinding.layoutPromotion.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by identity against the bound views, so each registered row needs its
        // own branch.
        if(view==contactUsBinding.layoutQuestion){
            if(FastClickUtil.isFastClick()){
                Intent intent =new Intent(mActivity,WebActivity.class);
                Bundle bundle=new Bundle();
                // The page address goes into a Bundle under the "url" key, which WebActivity is
                // started with.
                bundle.putString("url", AppWebUrl.SERVICE_LXWM);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(view==contactUsBinding.layoutCooperative){
            if(FastClickUtil.isFastClick()){

            }
        }else if(view==contactUsBinding.layoutPromotion){
            if(FastClickUtil.isFastClick()){

            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // Sets the viewTop spacer to the status bar height so the title is not drawn under the
        // transparent bar. This requires a LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contactUsBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        contactUsBinding.viewTop.setLayoutParams(params);
    }
}
