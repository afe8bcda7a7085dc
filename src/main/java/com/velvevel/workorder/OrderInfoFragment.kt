/*
 * Shows one work order as read-only views. The order sits in the fragment's arguments and is read
 * back on each access. Once the view exists, each text field is filled from it, with dates passed
 * through geteFormatDate. Its attached images go to a picture viewer that can neither add nor
 * delete, and taps on that viewer go to FragmentImageClickListener.
 */
package com.velvevel.workorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import xui.ImgShower
import xui.geteFormatDate

/**
 * The order comes in through the constructor, so the lint check for a default fragment constructor
 * is suppressed here. It is kept in the arguments, so the system can recreate the fragment.
 */
@SuppressLint("ValidFragment")
class OrderInfoFragment() : Fragment() {

    /**
     * The key "order" used here must match the one the order getter reads.
     */
    constructor(order: WorkOrder) : this() {
        arguments = Bundle().apply { putSerializable("order", order) }
    }

    /**
     * Fails with a null-pointer exception if the fragment was built with the empty constructor,
     * since no arguments were ever set.
     */
    private val order get() = arguments!!.getSerializable("order") as WorkOrder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Throws if there is no view yet; view is already set by the time onViewCreated runs, which is
     * the only place this is called.
     */
    private fun requireView(): View = view!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.YJ_DH).text = order.YJ_DH
        requireView().findViewById<TextView>(R.id.YJ_FJR).text = order.YJ_FJR
        requireView().findViewById<TextView>(R.id.YJ_FSSJ).text = order.YJ_FSSJ.geteFormatDate()
        requireView().findViewById<TextView>(R.id.YJ_RWDXDZ).text = order.YJ_RWDXDZ
        requireView().findViewById<TextView>(R.id.YJ_LXRXM).text = order.YJ_LXRXM
        requireView().findViewById<TextView>(R.id.YJ_LXRYDDH).text = order.YJ_LXRYDDH
        requireView().findViewById<TextView>(R.id.YJ_RWXXLX).text = order.YJ_RWXXLX
        requireView().findViewById<TextView>(R.id.YJ_YDGZSJ).text = order.YJ_YDGZSJ.geteFormatDate()
        requireView().findViewById<TextView>(R.id.YJ_WCSX).text = order.YJ_WCSX.geteFormatDate()
        requireView().findViewById<TextView>(R.id.YJ_ZRR).text = order.YJ_ZRR
        requireView().findViewById<TextView>(R.id.YJ_JDRMC).text = order.YJ_JDRMC
        requireView().findViewById<TextView>(R.id.YJ_JDSJ).text = order.YJ_JDSJ.geteFormatDate()
        requireView().findViewById<TextView>(R.id.YJ_YJNR).text = order.YJ_YJNR
        requireView().findViewById<TextView>(R.id.YJ_ZT).text = order.YJ_ZT

        // The viewer only displays images: it shows no camera cell and allows no deletion.
        requireView().findViewById<ImgShower>(R.id.imgShower).setShowCamera(false)
        requireView().findViewById<ImgShower>(R.id.imgShower).setEnableDel(false)
        val list = ArrayList<String>()
        // At most two images are added, each only when its path is neither null nor blank; for
        // example, a blank TP1 and a set TP2 give a one-item list.
        if (order.WBSJ_TP1.isNullOrBlank() != true) {
            list.add(order.WBSJ_TP1)
        }
        if (order.WBSJ_TP2.isNullOrBlank() != true) {
            list.add(order.WBSJ_TP2)
        }
        // With no images, setList is not called, so the viewer keeps whatever list it started
        // with.
        if (!list.isEmpty()) {
            requireView().findViewById<ImgShower>(R.id.imgShower).setList(list)
        }
        requireView().findViewById<ImgShower>(R.id.imgShower).setOnItemClickListener(FragmentImageClickListener(this))
    }
}
