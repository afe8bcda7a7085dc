/*
 * WebViewClient that loads each requested URL into the same view and returns true. Its constructor
 * takes the activity but keeps no reference to it.
 */
package com.velvevel.report;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ReportUrlClient extends WebViewClient {

    ReportUrlClient(ReportH5Activity activity) {}

    // Keeps link navigation inside the report WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
