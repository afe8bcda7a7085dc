/*
 * Opens ZoomImageActivity when an image in an OrderInfoFragment is tapped, passing a copy of the
 * fragment's ImgShower list and the tapped position.
 */
package com.velvevel.workorder;

import android.view.View;
import android.widget.AdapterView;

import com.velvevel.common.ZoomImageActivity;
import com.saifan.wyy_ydkf_sy.R;

import xui.ImgShower;

final class FragmentImageClickListener implements AdapterView.OnItemClickListener {
    private OrderInfoFragment fragment;

    FragmentImageClickListener(OrderInfoFragment orderInfoFragment) {
        this.fragment = orderInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The fragment's view must already exist here, since getView is dereferenced without a
        // null check.
        ZoomImageActivity.start(fragment.getActivity(), new java.util.ArrayList<>(((ImgShower) fragment.getView().findViewById(R.id.imgShower)).getList()), 2, position);
    }
}
