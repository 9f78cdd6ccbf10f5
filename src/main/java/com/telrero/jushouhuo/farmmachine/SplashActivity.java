/*
 * Gates startup behind privacy consent. initData first builds two confirm popups, then skips them
 * when the "privacy" preference string is non-empty, or else shows the agreement popup. Agreeing
 * in either popup calls enter, which runs the application's low-level init and opens the main
 * screen if a token is stored, or the login screen if not. Declining the first popup shows a
 * second reminder popup, and declining that one exits the app.
 */
package com.telrero.jushouhuo.farmmachine;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmmachine.databinding.ActivitySplashBinding;
import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding mViewBinding;

    @Override
    protected View getViewBinding() {
        mViewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Must run before the check below so privacyPopup and privacyInfoPopup exist before either
        // can be shown or clicked.
        showPrivacyPop();
        if (!TextUtils.isEmpty(SPStaticUtils.getString("privacy"))) {
            enter();
        } else {
            if (privacyPopup != null) {
                privacyPopup.show();
            }
        }

    }


    private BasePopupView privacyPopup;
    private BasePopupView privacyInfoPopup;
    private SpannableString spannableString;
    private TextView tvContent;

    private void showPrivacyPop() {
        spannableString = new SpannableString("" + getResources().getString(R.string.pricacy));
        // The spans use fixed character offsets 46–61 and 62–77 (end exclusive) of the pricacy
        // string. If that text is edited, the links cover the wrong words, and a string shorter
        // than 77 characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA), 46, 61,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A URLSpan only reacts to taps once LinkMovementMethod is set on the TextView in onShow.
        spannableString.setSpan(new URLSpan(AppWebUrl.SERVICE_YSXY), 46, 61,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA), 62, 77,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new URLSpan(AppWebUrl.SERVICE_SYXY), 62, 77,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // The content view comes from the custom popup_privacy layout and is
                        // looked up once here, because onShow below relies on it.
                        tvContent = popupView.findViewById(R.id.tv_content_info);
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The spanned text is applied on every show, so the empty content passed
                        // to asConfirm is never what appears.
                        tvContent.setText(spannableString);
                        //这句话是为了使部分文字能够点击
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .asConfirm("用户协议及隐私政策", "",
                        "不同意", "同意"
                        , new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        enter();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // privacyInfoPopup is assigned later in this method, but it already exists
                        // by the time a click can reach this listener.
                        privacyInfoPopup.show();
                    }
                }, false, R.layout.popup_privacy);

        privacyInfoPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .asConfirm("温馨提示", "",
                        "暂不使用，并退出APP", "同意并继续"
                        , () -> enter(), new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        AppUtils.exitApp();
                    }
                }, false, R.layout.popup_privacy_info);
    }

    private void enter() {
        // Low-level initialisation runs only after consent, whether it was stored earlier or just
        // given.
        MyApplication.getInstance().initLow();
        // A missing or empty token sends the user to login.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("token"))) {
            ToActivityUtil.toMainActivity();
        } else {
            ToActivityUtil.toLoginActivity();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The splash screen has no presenter, so this returns null.
        return null;
    }
}
