/*
 * Account and security screen with three rows: change password, real-name authentication and
 * log-off. Each resume reloads the user info through PersonInfoPresenter, and getUserInfo keeps it
 * so the authentication row can pass its fields on. Log-off asks for confirmation in a popup
 * before calling the presenter, and a successful reply sends the user to login.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfo;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.PersonInfoView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 账号与安全: change the login password, real-name authentication and account log-off.
 */
public class AccountSecurityActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener, PersonInfoView {

    /**
     * Compared by reference in onClick to tell which row was tapped.
     */
    private View layoutPassword;
    private View layoutAuthentication;
    private View layoutLogoff;
    /**
     * Set by getUserInfo; the authentication screen needs its data, so it opens only once loaded.
     */
    private UserInfo userInfo;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        return getLayoutInflater().inflate(R.layout.activity_account_security, null);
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
        layoutPassword = findViewById(R.id.layout_password);
        layoutAuthentication = findViewById(R.id.layout_authentication);
        layoutLogoff = findViewById(R.id.layout_logoff);
        layoutPassword.setOnClickListener(this);
        layoutAuthentication.setOnClickListener(this);
        layoutLogoff.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the status is fresh after returning from authentication.
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == layoutPassword) {
            if (FastClickUtil.isFastClick()) {
                // The password screen needs no loaded data, so it opens regardless of userInfo.
                startActivity(new Intent(this, UpdatePasswordActivity.class));
            }
        } else if (v == layoutAuthentication) {
            if (FastClickUtil.isFastClick()) {
                if (userInfo != null) {
                    Intent intent = new Intent(this, AuthenticationActivity.class);
                    // The auth status is passed as a string, formed by concatenating with an empty
                    // string. The other extras are passed as the getters return them.
                    intent.putExtra("status", "" + userInfo.getIs_auth());
                    intent.putExtra("realname", userInfo.getRealname());
                    intent.putExtra("idcard", userInfo.getIdcard());
                    intent.putExtra("cardtype", userInfo.getCardtype());
                    intent.putExtra("reason", userInfo.getReason());
                    startActivity(intent);
                } else {
                    // Shown when no user info has loaded yet, for example after a failed request.
                    ToastUtils.showLong("获取用户信息失败");
                }
            }
        } else if (v == layoutLogoff) {
            if (FastClickUtil.isFastClick()) {
                // The log-off request is sent only from onConfirm. The cancel listener is null, so
                // cancelling just closes the popup, and popup_logoff supplies the dialog layout.
                new XPopup.Builder(mContext)
                        .asConfirm("注销账号", getString(R.string.logoff_tip), "取消", "确认注销",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.logoff();
                                    }
                                }, null, false, R.layout.popup_logoff)
                        .show();
            }
        }
    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userInfoDataBaseModel) {
        // A code of 1 counts as success. On any other code, userInfo keeps its previous value and
        // is not cleared.
        if (userInfoDataBaseModel.getCode() == 1) {
            userInfo = userInfoDataBaseModel.getData().getUserInfo();
        } else {
            ToastUtils.showLong("获取用户信息失败:" + userInfoDataBaseModel.getMsg());
        }
    }

    @Override
    public void logoff(BaseModel<EmptyMsg> emptyMsgBaseModel) {
        if (emptyMsgBaseModel.getCode() == 1) {
            // A code of 1 means the account was removed, so the screen goes to login; otherwise
            // the server's message is shown.
            ToActivityUtil.toLoginActivity();
        } else {
            ToastUtils.showLong("注销失败:" + emptyMsgBaseModel.getMsg());
        }
    }

    /**
     * Required by PersonInfoView; this screen's code calls only getUserInfo and logoff, so no
     * reply is expected here.
     */
    @Override
    public void editUserInfo(BaseModel<Object> objectBaseModel) {

    }

    /**
     * Also required by the interface, and unused on this screen.
     */
    @Override
    public void getUrl(UploadModel uploadModel) {

    }

    @Override
    protected void setStatusBar() {
        // A transparent status bar over content that does not fit system windows.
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
        // Sizing view_top to the status bar height keeps the title bar clear of it.
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        viewTop.setLayoutParams(params);
    }
}
