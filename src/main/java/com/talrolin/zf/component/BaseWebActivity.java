/*
 * Shows a web page in a WebView built in code, with pull-to-refresh, the page title in the top
 * bar, and a back action that walks the page history first. initView works out the address from
 * the intent, can add the user token as a request header, sets up the clients and loads the page.
 * onDestroy detaches the WebView and then destroys it.
 */
package com.talrolin.zf.component;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.databinding.ActivityBaseWebBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 内置浏览器：extra "url" 为页面地址，extra "token" 为 true 时请求带上用户 token
 */
public class BaseWebActivity extends BaseActivity {

    private ActivityBaseWebBinding bindView;
    private WebView webView;
    private String url;
    private final Map<String, String> headers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityBaseWebBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // The "url" extra is required here; relative paths get Url.BASE in front, so "news/1"
        // becomes Url.BASE + "news/1".
        if (!url.startsWith("http")) {
            url = Url.BASE + url;
        }
        // The token header is added only when the caller passes "token" as true; otherwise the
        // headers map stays empty for loadUrl.
        if (intent.getBooleanExtra("token", false)) {
            headers.put("token", DBUser.getToken());
        }

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the refresh animation that a pull-down starts through reload(), and also
                // runs after the first load.
                bindView.baseWebRefresh.finishRefresh();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                bindView.baseWebTitle.setText(title);
            }
        });
        bindView.baseWebView.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        bindView.baseWebRefresh.setRefreshHeader(new ClassicsHeader(this));
        bindView.baseWebRefresh.setOnRefreshListener(refreshLayout -> webView.reload());

        bindView.baseWebBack.setOnClickListener(v -> onBackPressed());

        webView.loadUrl(url, headers);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and leaves the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy() so that a destroyed WebView is not
        // left attached.
        bindView.baseWebView.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
