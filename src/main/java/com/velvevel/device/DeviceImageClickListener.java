/*
 * On click, opens the zoom viewer for one device picture. It passes a one-element list holding the
 * SBDA_SBTP value of the SBDA given at construction.
 */
package com.velvevel.device;

import android.view.View;

import com.velvevel.common.ZoomImageActivity;

import data.bean.SBDA;

final class DeviceImageClickListener implements View.OnClickListener {
    private DeviceInfoFragment fragment;
    private SBDA device;

    DeviceImageClickListener(DeviceInfoFragment fragment, SBDA device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onClick(View v) {
        ZoomImageActivity.start(fragment.getActivity(),
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{device.SBDA_SBTP}), 0, 0);
    }
}
