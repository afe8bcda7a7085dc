/*
 * Keeps a ZoomImageActivity's page indicator in step with the pager by rewriting its text on every
 * page selection, while scroll callbacks do nothing.
 */
package com.velvevel.common;

import android.support.v4.view.ViewPager;

final class ZoomPageChangeListener implements ViewPager.OnPageChangeListener {
    private ZoomImageActivity activity;

    ZoomPageChangeListener(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
        // page is zero-based, so selecting the third of five images passes 3 and 5 to pageFormat.
        this.activity.pageIndicator.setText((String.format(this.activity.pageFormat, page + 1,
                this.activity.imageList.size())));
    }
}
