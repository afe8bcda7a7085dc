/*
 * Stand-in for com.zhy.android.percent.support.PercentFrameLayout (percent-support-extends, served
 * by no registry here): hands on to the served android.support.percent.PercentFrameLayout.
 */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

public class PercentFrameLayout extends android.support.percent.PercentFrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
