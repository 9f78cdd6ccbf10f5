/*
 * Login screen that checks the agreement box, phone and password, then asks LoginPresenter to log
 * in. onLoginResult handles the reply: on code 1 it saves the token and user id and opens the main
 * screen, and otherwise it shows the server's message. initData turns three fixed character ranges
 * of the agreement text into links, and each link opens WebActivity with its own URL.
 */
package com.telrero.jushouhuo.farmmachine.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityLoginBinding;
import com.telrero.jushouhuo.farmmachine.login.bean.LoginBean;
import com.telrero.jushouhuo.farmmachine.login.presenter.LoginPresenter;
import com.telrero.jushouhuo.farmmachine.login.view.LoginView;
import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.toast.Toaster;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    ActivityLoginBinding loginBinding;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The login button is the only view sent to onClick; the agreement links handle their own
        // taps.
        loginBinding.tvLogin.setOnClickListener(this);
        String text = loginBinding.tvService.getText().toString();//获取协议文字
        // The spans are laid over the text as it is read from tvService at this point, so their
        // offsets refer to that string.
        SpannableStringBuilder spannableBuild = new SpannableStringBuilder(text);//设置编辑框文字格式和点击事件
        ClickableSpan agreement_cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // WebActivity receives the page address in the "url" extra; the other two links
                // use the same key.
                Intent rzfw = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_RZFW);
                rzfw.putExtras(bundle);
                startActivity(rzfw);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));//颜色
                ds.setTypeface(Typeface.DEFAULT_BOLD);//黑体
                ds.setUnderlineText(false);//不需要下划线
            }
        };
        ClickableSpan syxy_cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent sysy = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_SYXY);
                sysy.putExtras(bundle);
                startActivity(sysy);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));//颜色
                ds.setTypeface(Typeface.DEFAULT_BOLD);//黑体
                ds.setUnderlineText(false);//不需要下划线
            }
        };
        ClickableSpan ysxy_cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent_ysxy = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_YSXY);
                intent_ysxy.putExtras(bundle);
                startActivity(intent_ysxy);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));//颜色
                ds.setTypeface(Typeface.DEFAULT_BOLD);//黑体
                ds.setUnderlineText(false);//不需要下划线
            }
        };
        // Offsets are fixed, so they must match the agreement text exactly. The text needs at
        // least 35 characters, or setSpan throws IndexOutOfBoundsException. For example, 5 to 17
        // links the characters at indexes 5 through 16, twelve in total, and indexes 17 and 26
        // stay unlinked between the links.
        spannableBuild.setSpan(agreement_cs, 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//开始到结束左闭右开
        spannableBuild.setSpan(syxy_cs, 18, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//开始到结束左闭右开
        spannableBuild.setSpan(ysxy_cs, 27, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//开始到结束左闭右开
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        loginBinding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.tvService.setText(spannableBuild);
    }

    @Override
    public void onLoginResult(BaseModel<LoginBean> loginBean) {
        // The response carries the session token, so only the code is logged
        Log.d("cj", "onLoginResult:" + loginBean.getCode());
        // Code 1 is the only success case. If it comes with null data, nothing is saved, no screen
        // opens and no toast is shown.
        if (loginBean.getCode() == 1) {
            if (loginBean.getData() != null) {
                // Saved through SPStaticUtils under "token" and "user_id", where other code can
                // read them after the screen change.
                SPStaticUtils.put("token", loginBean.getData().getToken());
                SPStaticUtils.put("user_id", loginBean.getData().getUser_id());
                ToActivityUtil.toMainActivity();
            }
        } else {
            // Any code other than 1 shows the server's msg text as a toast.
            Toaster.show(loginBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == loginBinding.tvLogin) {
            // Checks run in order: agreement box, then phone, then password. The first failure
            // shows a toast and returns, so no request is sent.
            if (!loginBinding.scbService.isChecked()) {
                Toaster.show("请勾选同意服务协议");
                return;
            }
            // Input is trimmed, so an entry of only spaces counts as empty.
            String phone = loginBinding.etInputPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toaster.show("请输入手机号");
                return;
            }
            String pwd = loginBinding.etInputPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                Toaster.show("请输入密码");
                return;
            }
            // Besides the trimmed inputs, the request passes the platform from BaseContent and the
            // literal "1".
            mPresenter.loginForResult(phone, pwd, BaseContent.getPlatform(), "1");

        }
    }
}
