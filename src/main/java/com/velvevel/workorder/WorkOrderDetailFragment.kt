package com.velvevel.workorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvevel.user.User
import com.saifan.wyy_ydkf_sy.R
import com.zhy.android.percent.support.PercentFrameLayout
import data.bean.WorkOrder

/**
 * Lint flags this fragment because it takes the order and user through a non-default constructor;
 * the check is suppressed for that. They are kept in the arguments, so the system can recreate it.
 */
@SuppressLint("ValidFragment")
class WorkOrderDetailFragment() : Fragment() {

    constructor(order: WorkOrder, user: User) : this() {
        arguments = Bundle().apply { putSerializable("order", order); putSerializable("user", user) }
    }

    private val order get() = arguments!!.getSerializable("order") as WorkOrder
    private val user get() = arguments!!.getSerializable("user") as User

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_feedback, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<android.widget.TextView>(R.id.YH_MC).text = user.getYH_MC()
        view.findViewById<android.widget.TextView>(R.id.SFJE).text = "${order.SFJE} 元"
        view.findViewById<android.widget.TextView>(R.id.date).text = order.YJ_WCJG
        view.findViewById<android.widget.TextView>(R.id.YJ_KGSJ).text = order.YJ_KGSJ
        view.findViewById<android.widget.TextView>(R.id.YJ_WGSJ).text = order.YJ_WGSJ
        view.findViewById<android.widget.TextView>(R.id.zt).text = order.YJ_WCZT
        view.findViewById<android.widget.TextView>(R.id.jg).text = order.YJ_WCJG
        view.findViewById<android.widget.TextView>(R.id.YJ_WCQK).text = order.YJ_WCQK
        view.findViewById<android.widget.TextView>(R.id.bz).text = order.YJ_KHBMYYY
        // Only an SHSF value of exactly "1" counts as yes; any other value, null included, shows 否
        // and hides the amount block.
        view.findViewById<android.widget.TextView>(R.id.sfyc).text = if (order.SHSF == "1") "是" else "否"
        view.findViewById<PercentFrameLayout>(R.id.je).visibility = if (order.SHSF == "1") View.VISIBLE else View.GONE
        // Only "1" is satisfied; the my block with the reason shows for any other value.
        view.findViewById<android.widget.TextView>(R.id.myd).text = if (order.YJ_KHMYD == "1") "满意" else "不满意"
        view.findViewById<LinearLayout>(R.id.my).visibility = if (order.YJ_KHMYD == "1") View.GONE else View.VISIBLE
    }

}
