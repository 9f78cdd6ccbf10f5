/*
 * Changes the login password. onClick guards the update button with FastClickUtil, and
 * checkPassword validates the three fields before passing them to
 * AccountPresenter.editUserPassword. The presenter answers through the AccountView callback
 * editUserPassword. On a result code of 1 the user is told to sign in again and sent to the login
 * screen; other codes get no handling here.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityUpdatePasswordBinding;
import com.telrero.jushouhuo.farmmachine.mine.presenter.AccountPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.AccountView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class UpdatePasswordActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener , AccountView{

    ActivityUpdatePasswordBinding updatePasswordBinding;

    @Override
    protected View getViewBinding() {
        updatePasswordBinding=ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        return updatePasswordBinding.getRoot();
    }

    @Override
    protected void initData() {
        updatePasswordBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        updatePasswordBinding.tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the update button is registered with this listener, so it is the only view that
        // arrives here.
        if(v==updatePasswordBinding.tvUpdate){
            // checkPassword runs only when FastClickUtil.isFastClick() returns true, so the timing
            // rule inside that method decides which taps get through.
            if(FastClickUtil.isFastClick()){
                checkPassword();
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns. At most one
     * message appears per tap, and the presenter is called only when every check passes.
     */
    private void checkPassword(){
        if(TextUtils.isEmpty(updatePasswordBinding.etOldPassword.getText().toString().trim())){
            ToastUtils.showLong("请输入旧登录密码");
            return;
        }
        if(TextUtils.isEmpty(updatePasswordBinding.etNewPassword.getText().toString().trim())){
            ToastUtils.showLong("请输入新登录密码");
            return;
        }
        if(TextUtils.isEmpty(updatePasswordBinding.etNewPasswordReinput.getText().toString().trim())){
            ToastUtils.showLong("请输入验证新登录密码");
            return;
        }
        // The match compares the untrimmed texts, while the empty checks and the values sent use
        // trimmed ones. "abc " and "abc" fail here even though both would be sent as "abc".
        if(!updatePasswordBinding.etNewPassword.getText().toString().equals(""+updatePasswordBinding.etNewPasswordReinput.getText().toString())){
            ToastUtils.showLong("两次输入的新密码不一致，请重新输入");
            return;
        }
        // All three values go out trimmed. The third argument equals the second, because the
        // untrimmed texts were matched just above.
        mPresenter.editUserPassword(""+updatePasswordBinding.etOldPassword.getText().toString().trim(),""+updatePasswordBinding.etNewPassword.getText().toString().trim(),""+updatePasswordBinding.etNewPasswordReinput.getText().toString().trim());
    }



    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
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

        // Same spacer sizing as the other screens: viewTop's parent must be a LinearLayout, and
        // its height becomes the status bar height.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) updatePasswordBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        updatePasswordBinding.viewTop.setLayoutParams(layoutParams);

    }

    @Override
    public void editUserPassword(BaseModel<Object> objectBaseModel) {
        // Only code 1 leads anywhere; with any other code this method shows no message and the
        // screen stays open.
        if(objectBaseModel.getCode()==1){
            ToastUtils.showLong("修改密码成功，请重新验证登录");
            ToActivityUtil.toLoginActivity();
        }
    }
}
