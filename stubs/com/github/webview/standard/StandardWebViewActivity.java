// Stand-in for the web-view library's page (the library is not served): shows the entity's URL in a WebView.
package com.github.webview.standard;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import web.WebEntity;

public class StandardWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebEntity entity = (WebEntity) getIntent().getSerializableExtra("EXTRA_WEB_ENTITY");
        WebView webView = new WebView(this);
        setContentView(webView);
        if (entity != null) {
            setTitle(entity.title);
            webView.loadUrl(entity.url);
        }
    }
}
