/*
 * Shows the app name with its version and checks the version with the server. initData wires the
 * title bar and version row and sends a check at once, and a tap on the row sends another. The
 * reply arrives in getVersion, which shows its message in the row and as a toast. setStatusBar
 * makes the status bar transparent and sizes view_top to the bar's height.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.BuildConfig;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.mine.presenter.AboutPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.AboutView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 关于我们: app name and version; the server's answer to the version check shows in the version
 * row.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView, View.OnClickListener {

    /**
     * Kept as fields so onClick and getVersion can reach them after initData.
     */
    private View layoutVersion;
    private TextView tvVersion;

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        // Inflated without a parent, so the root's layout params come only from the XML.
        return getLayoutInflater().inflate(R.layout.activity_about, null);
    }

    @Override
    protected void initData() {
        TitleBar barTitle = findViewById(R.id.bar_title);
        barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        TextView tvAppName = findViewById(R.id.tv_app_name);
        // Shows the app name, then " V" and the version name.
        tvAppName.setText(getString(R.string.app_name) + " V" + BuildConfig.VERSION_NAME);
        tvVersion = findViewById(R.id.tv_version);
        layoutVersion = findViewById(R.id.layout_version);
        layoutVersion.setOnClickListener(this);
        // The version code is an int, turned into its decimal string before sending.
        mPresenter.getVersion("" + BuildConfig.VERSION_CODE);
    }

    @Override
    public void onClick(View v) {
        if (v == layoutVersion) {
            // The request is resent only when FastClickUtil.isFastClick() returns true.
            if (FastClickUtil.isFastClick()) {
                mPresenter.getVersion("" + BuildConfig.VERSION_CODE);
            }
        }
    }

    @Override
    public void getVersion(BaseModel<Object> versionModel) {
        // The server's message is shown whatever the reply's code is.
        tvVersion.setText(versionModel.getMsg());
        ToastUtils.showLong(versionModel.getMsg());
    }

    @Override
    protected void setStatusBar() {
        // The bar is transparent and the content does not fit system windows, so the layout draws
        // under the status bar.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        View viewTop = findViewById(R.id.view_top);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        // view_top takes the status bar's height, which pushes the title bar below it. The cast
        // needs view_top to sit in a LinearLayout.
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        viewTop.setLayoutParams(params);
    }
}
