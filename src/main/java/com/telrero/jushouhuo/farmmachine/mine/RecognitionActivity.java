/*
 * Displays a static screen whose only behaviour is closing on the title bar's left button and
 * fitting under a transparent status bar. getViewBinding fills the binding field first, and both
 * initData and setStatusBar depend on it. No presenter is created, so the screen never loads data.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityRecognitionBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class RecognitionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until getViewBinding runs; the later callbacks reach views only through it.
     */
    ActivityRecognitionBinding recognitionBinding;

    @Override
    protected View getViewBinding() {
        recognitionBinding = ActivityRecognitionBinding.inflate(getLayoutInflater());
        return recognitionBinding.getRoot();
    }

    @Override
    protected void initData() {
        recognitionBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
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
        // Draws the window under a transparent status bar with dark icons. The spacer below then
        // takes up the space the system no longer reserves at the top.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();

        // viewTop's parent must be a LinearLayout for this cast. Giving it the status bar height
        // keeps the title bar from sitting under the status icons.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) recognitionBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        recognitionBinding.viewTop.setLayoutParams(layoutParams);

    }
}
