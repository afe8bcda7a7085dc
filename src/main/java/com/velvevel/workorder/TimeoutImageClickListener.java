package com.velvevel.workorder;

import android.view.View;
import android.widget.AdapterView;

import com.velvevel.common.ZoomImageActivity;
import com.saifan.wyy_ydkf_sy.R;

import xui.ImgShower;

final class TimeoutImageClickListener implements AdapterView.OnItemClickListener {
    private TimeoutInfoActivity activity;

    TimeoutImageClickListener(TimeoutInfoActivity timeoutInfoActivity) {
        this.activity = timeoutInfoActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Passes the tapped position with the full ImgShower list. The 2 goes through unchanged,
        // and the other arguments are unused.
        ZoomImageActivity.start(activity, new java.util.ArrayList<>(((ImgShower) activity.getView(R.id.imgShower)).getList()), 2, position);
    }
}
