/*
 * Drives a pay-password screen that either sets a first pay password or changes an existing one,
 * using one VerifyCodeEditText reused for every step. initData asks the presenter for the user
 * info, and getUserInfo then picks the mode from the stored paypass and sets the title and
 * prompts. Each completed entry goes to check, which stores it in oldPassword or setPassword and
 * clears the field for the next step. Once a confirmation matches, check calls the presenter's
 * editPayPassword. The presenter answers through editPayPassword, which closes the screen on code
 * 1, or through editPayPasswordError, which restarts the steps.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityUpdatePayPasswordBinding;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.presenter.UpdatePayPasswordPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.UpdatePayPasswordView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * 支付密码
 */
public class UpdatePayPasswordActivity extends BaseActivity<UpdatePayPasswordPresenter> implements View.OnClickListener,
        UpdatePayPasswordView {
    /**
     * Mode chosen in getUserInfo. It stays 0 until that reply arrives, so any entry completed
     * before then is handled as set mode.
     */
    private int type = 0;//0设置支付密码 1修改支付密码
    /**
     * First entry of the new password, waiting for its confirmation. Any value shorter than 2
     * characters, including the initial empty string, counts as not yet given.
     */
    private String setPassword = "";//确认支付密码
    /**
     * Current password entered in change mode, sent as the first argument of editPayPassword;
     * empty until that step is done.
     */
    private String oldPassword = "";//老支付密码
    ActivityUpdatePayPasswordBinding updatePayPasswordBinding;

    @Override
    protected UpdatePayPasswordPresenter createPresenter() {
        return new UpdatePayPasswordPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        // Kept in a field because check, setStatusBar and the presenter callbacks all reach the
        // views through it.
        updatePayPasswordBinding = ActivityUpdatePayPasswordBinding.inflate(getLayoutInflater());
        return updatePayPasswordBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The mode and prompts are only set once the presenter answers through getUserInfo.
        mPresenter.getUserInfo();

        updatePayPasswordBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // Only onComplete acts: it passes the full entry to check, while changes and clears are
        // ignored.
        updatePayPasswordBinding.vcetPassword.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String input) {
                check(input);
            }

            @Override
            public void onChange(String input) {

            }

            @Override
            public void onClear() {

            }
        });
    }

    /**
     * A step sequence keyed on type and on which of oldPassword and setPassword are filled. In set
     * mode the first entry goes to setPassword and the second must equal it. In change mode the
     * entries go to oldPassword, then setPassword, and the third must equal the second. Example:
     * in change mode, entries 111111, 135790, 135790 send ("111111", "135790", "135790").
     */
    private void check(String input) {
        if (type == 0) {
            if (setPassword.length() < 2) {
                setPassword = input;
                updatePayPasswordBinding.tvTitle.setText("再次输入支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                updatePayPasswordBinding.vcetPassword.clearInputValue();
            } else {
                // A match is sent with an empty old password. The entries stay stored until the
                // presenter answers.
                if (setPassword.equals(input + "")) {
                    mPresenter.editPayPassword("", setPassword + "", input + "");
                } else {
                    // A mismatch drops only the first entry, so the next input starts set mode
                    // again.
                    setPassword = "";
                    updatePayPasswordBinding.vcetPassword.clearInputValue();
                    updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                    ToastUtils.showLong("两次输入的支付密码不一致,请重新输入");
                }
            }
        } else {

            if (oldPassword.length() < 2) {
                oldPassword = input;
                updatePayPasswordBinding.tvTitle.setText("设置新支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                updatePayPasswordBinding.vcetPassword.clearInputValue();
            } else {
                if (setPassword.length() < 2) {
                    setPassword = input;
                    updatePayPasswordBinding.tvTitle.setText("再次输入新支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                    updatePayPasswordBinding.vcetPassword.clearInputValue();
                } else {
                    if (setPassword.equals(input + "")) {
                        mPresenter.editPayPassword(oldPassword + "", setPassword + "", input + "");
                    } else {
                        // oldPassword is kept here, so only the new password and its confirmation
                        // are asked for again.
                        setPassword = "";
                        updatePayPasswordBinding.vcetPassword.clearInputValue();
                        updatePayPasswordBinding.tvTitle.setText("设置新支付密码");
                        updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                        ToastUtils.showLong("两次输入的支付密码不一致,请重新输入");
                    }
                }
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
        // Sizes the spacer view to the status bar height, because the bar is transparent and the
        // layout no longer fits system windows. The cast requires viewTop to sit in a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) updatePayPasswordBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        updatePayPasswordBinding.viewTop.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> dataBaseModel) {
        Log.d("cj", "getUserInfo:" + dataBaseModel.getCode());
        // Code 1 is read as success, here and in editPayPassword. A stored paypass longer than 2
        // characters selects change mode, and a null or shorter one selects set mode. On failure,
        // type keeps its previous value.
        if (dataBaseModel.getCode() == 1) {
            if (dataBaseModel.getData().getUserInfo().getPaypass() != null) {
                if (dataBaseModel.getData().getUserInfo().getPaypass().length() > 2) {
                    type = 1;
                    updatePayPasswordBinding.barTitle.setTitle("修改支付密码");
                    updatePayPasswordBinding.tvTitle.setText("验证支付密码");
                    updatePayPasswordBinding.tvTip.setText("请输入当前支付密码，已验证身份");
                } else {
                    type = 0;
                    updatePayPasswordBinding.barTitle.setTitle("设置支付密码");
                    updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                }
            } else {
                type = 0;
                updatePayPasswordBinding.barTitle.setTitle("设置支付密码");
                updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
            }
        } else {
            ToastUtils.showLong("获取用户信息失败:" + dataBaseModel.getMsg());
        }
    }

    @Override
    public void editPayPassword(BaseModel<Object> dataBaseModel) {
        Log.d("cj", "editPayPassword:" + GsonUtils.toJson(dataBaseModel));
        // Only code 1 reacts here; other codes leave the screen open and the stored entries
        // unchanged.
        if (dataBaseModel.getCode() == 1) {
            ToastUtils.showLong("设置密码成功");
            finish();
        }
    }

    @Override
    public void editPayPasswordError() {
        // Clears both entries so the next input restarts check() at its first step, and shows that
        // step's prompts for the mode.
        oldPassword = "";
        setPassword = "";
        updatePayPasswordBinding.vcetPassword.clearInputValue();
        // These are the same texts getUserInfo shows for the current type.
        updatePayPasswordBinding.barTitle.setTitle(type == 1 ? "修改支付密码" : "设置支付密码");
        updatePayPasswordBinding.tvTitle.setText(type == 1 ? "验证支付密码" : "设置支付密码");
        updatePayPasswordBinding.tvTip.setText(type == 1 ? "请输入当前支付密码，已验证身份" : "支付密码不能是重复、连续的数字");
    }

    @Override
    public void onErrorState(BaseModel dataBaseModel, int errCode) {
        super.onErrorState(dataBaseModel, errCode);

    }
}
