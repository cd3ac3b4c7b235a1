/*
 * Shows the page whose address arrives in the launching intent's URL_KEY extra inside a WebView,
 * and closes at once when that extra is missing.
 */
package com.evnetor.live.wallpapers.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnetor.live.wallpapers.R;

import com.evnetor.live.wallpapers.base.BaseActivity;

import java.util.HashMap;

public final class WebActivity extends BaseActivity {

    public HashMap views;

    public static final class WebClient extends WebViewClient {
        /**
         * Returning false lets the WebView load every link itself rather than handing it to
         * another app.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            boolean status = false;
            return status;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("URL_KEY");
        // finish and return come before setContentView, so nothing is inflated when there is no
        // address.
        if(url == null){
            finish();
            return;
        }
        setContentView(R.layout.activity_webview);
        WebView webview = (WebView) findCachedView(R.id.webview);
        webview.setWebViewClient(new WebClient());
        ((WebView) findCachedView(R.id.webview)).loadUrl(url);

    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (views == null) {
            views = new HashMap();
        }

        View view = (View)views.get(id);
        if (view == null) {
            view = this.findViewById(id);
            // A null result from findViewById is stored but reads back like a miss, so that id is
            // searched again next time.
            views.put(id, view);
        }

        return view;
    }
}
