/*
 * Activity that loads the address passed in the launching intent's "url" extra into an embedded
 * WebView.
 */
package com.zenmetix.foodcart.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetix.foodcart.R;

/**
 * In-app browser: shows the page given in the "url" extra.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // going to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
