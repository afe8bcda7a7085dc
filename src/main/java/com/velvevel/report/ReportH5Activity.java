/*
 * Shows a report page in a full-screen WebView built in code. Its URL joins the stored API address
 * with the YXDID and GLCID values from getYxdId and getGlcId. The back key and the toolbar home
 * button both step back through the WebView history first. When no history is left, home finishes
 * the activity, while back falls through to the base handling.
 */
package com.velvevel.report;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import util.SharedPrefUtil;
import base.BaseActivity;
import base.IntentKeys;

public class ReportH5Activity extends BaseActivity{

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new WebView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(param);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // ReportUrlClient reloads each clicked link in this same WebView.
        webView.setWebViewClient(new ReportUrlClient(this));

        String apiAddress = SharedPrefUtil.getInstance().getString(IntentKeys.getApiAddressKey());

        // The ids are appended as they are, with no URL encoding, so any reserved character in
        // them changes the query.
        webView.loadUrl(apiAddress + "/LDCX/baobiao_guanli?YXDID=" + getYxdId() + "&GLCID=" + getGlcId());
        setContentView(webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press. With no history left, the key goes to the base
        // class instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            // Home is reported as handled in both branches, so the base class never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
