/*
 * Shows a fixed policy page in a WebView, with a progress view visible until a page finishes
 * loading. Back presses, whether caught by the key listener on the WebView or by the activity,
 * step back through the WebView's history and close the activity only when no history is left.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener{
    private ActivityPrivacyPolicyBinding binding;
    public ToolbarModel toolbarModel;
    private String strUrl = "http://policy.example/terms/index.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setToolbar and setOnClicks, which reach their views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        setToolbar();
        setOnClicks();
        initMethods();
    }

    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitlePrivacyPolicy));
        binding.includedToolbar.setModel(toolbarModel);
    }

    private void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    private void initMethods()
    {
        loadUrl();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl() {
        try {
            WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Overview mode with a wide viewport lays the page out at full width and scales it to
            // fit; built-in zoom is on but its on-screen buttons are hidden, leaving pinch zoom.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            // Made visible before loading; MyCustomizedWebClient hides it in onPageFinished.
            binding.progress.setVisibility(View.VISIBLE);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The key listener sees Back while the WebView has focus, before the activity's
            // onBackPressed does.
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            binding.privacyWebView.loadUrl(strUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the key-down of Back while the WebView has history, returning true to consume
     * it; all other keys and key-ups are passed on.
     */
    class backInWB implements View.OnKeyListener {

        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webview = (WebView) v;
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
            }
            return false;
        }
    }
    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for each finished load, including pages reached by links or by going back.
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    /**
     * Back first steps through the WebView's history; super.onBackPressed closes the activity only
     * once the first page is reached.
     */
    @Override
    public void onBackPressed() {
        try {
            if (binding.privacyWebView != null) {
                if (binding.privacyWebView.canGoBack()) {
                    binding.privacyWebView.goBack();
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
