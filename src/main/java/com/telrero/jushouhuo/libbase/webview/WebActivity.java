/*
 * Screen showing a web page from the "url" extra, with JavaScript enabled; the title bar's left
 * button closes it.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class WebActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, so mPresenter stays null in this screen.
        return null;
    }

    @Override
    protected View getViewBinding() {
        return getLayoutInflater().inflate(R.layout.activity_web, null);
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
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // The starting intent must carry extras holding "url"; with no extras, getExtras returns
        // null.
        webView.loadUrl(getIntent().getExtras().getString("url"));
    }
}
