/*
 * Lets a zoom image view close the viewer by finishing the activity held by the adapter that
 * created this handler.
 */
package com.velvevel.common;

final class ZoomFinishHandler implements FinishCallback {
    private ImagePagerAdapter adapter;

    ZoomFinishHandler(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void finish() {
        this.adapter.activity.finish();
    }
}
