/*
 * Fragment showing a web page with JavaScript enabled, loaded from its "webUrl" argument as the
 * view is created.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrero.jushouhuo.libbase.R;

public class WebFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The fragment must be created with arguments holding webUrl; otherwise getArguments is
        // null.
        webView.loadUrl(getArguments().getString("webUrl"));
        return view;
    }
}
