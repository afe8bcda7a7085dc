package com.velvevel.device

import android.view.View
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBBYJH
import xui.Holder

/**
 * Used as a plain function value that fills one row Holder from an SBBYJH; position is not used.
 */
class MaintenanceItemBinder(private val fragment: DeviceMaintenanceFragment) : (Holder, SBBYJH, Int) -> Unit {
    override fun invoke(holder: Holder, plan: SBBYJH, position: Int) {
        holder.setText(R.id.BYZQ, plan.SBBYJH_BYZQ)
        holder.setText(R.id.BYNR, plan.SBBYJH_BYNR)
        // Only the first ten characters of SBBYJH_JHBYSJ are shown, and substring throws if the
        // value is shorter than that.
        holder.setText(R.id.JHBYSJ, fragment.getString(R.string.plan_time, plan.SBBYJH_JHBYSJ.substring(0, 10)))
        holder.setText(R.id.BYZXR, fragment.getString(R.string.implement_employe, plan.SBBYJH_BYZXR))
        holder.setText(R.id.SFLSBY, fragment.getString(R.string.temp_maintenance, if (plan.SBBYJH_SFLSBY) "是" else "否"))
        // GONE rather than INVISIBLE, so unfinished rows leave no blank space for the icon.
        holder.getImageView(R.id.SFWC).visibility = if (plan.SBBYJH_SFWC) View.VISIBLE else View.GONE
    }
}
