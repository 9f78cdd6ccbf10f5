/*
 * Shows a profile's name, head image and QR code image, all taken from Intent extras set by the
 * caller, with no presenter or network call of its own. getViewBinding inflates the layout into
 * the binding field, and both initData and setStatusBar read that field, so they need it to have
 * run first. initData wires up the back action, reads the extras and hands the image paths to
 * Glide. setStatusBar makes the status bar transparent and pads the top of the layout by the bar's
 * height.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityQrCodeBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class QrCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getViewBinding and null until then; every other method reaches views only through it.
     */
    ActivityQrCodeBinding qrCodeBinding;

    private String headImg,name,area,qrCode;

    @Override
    protected View getViewBinding() {
        qrCodeBinding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        return qrCodeBinding.getRoot();
    }

    @Override
    protected void initData() {
        qrCodeBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // Each extra is read by its key, so a caller that starts this screen must put its values
        // under these exact names.
        qrCode=getIntent().getStringExtra("qrCode");
        headImg=getIntent().getStringExtra("headImg");
        name=getIntent().getStringExtra("name");
        area=getIntent().getStringExtra("area");
        qrCodeBinding.tvName.setText(""+name);
        // Glide loads both images asynchronously and ties the loads to this activity. Each URL is
        // a base followed by the extra: a headImg of "a.png" gives BaseContent.mBasePicUrl
        // followed by "a.png". The QR code on the next line uses BaseContent.mBaseUrl as its base
        // instead.
        Glide.with(this).load(BaseContent.mBasePicUrl+headImg).into(qrCodeBinding.ivHeadImg);
        Glide.with(this).load(BaseContent.mBaseUrl+qrCode).into(qrCodeBinding.ivQrcode);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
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

        // The cast needs viewTop's parent to be a LinearLayout, or it throws ClassCastException.
        // Setting the spacer to the status bar height makes the transparent bar draw over it
        // rather than over the content.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) qrCodeBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        qrCodeBinding.viewTop.setLayoutParams(layoutParams);

    }
}
