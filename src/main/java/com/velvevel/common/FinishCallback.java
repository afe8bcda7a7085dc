package com.velvevel.common;

/**
 * Called by ZoomImageView when the user taps the picture once, to close the viewer.
 */
public interface FinishCallback {
    void finish();
}
