package com.velvevel.device

import android.view.View
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBBYJH
import xui.Holder

/**
 * Used as a plain function value that fills one row Holder from an SBBYJH; position is not used.
 */
class MaintenanceItemBinder(private val context: DeviceMaintenanceFragment) : (Holder, SBBYJH, Int) -> Unit {
    override fun invoke(h: Holder, s: SBBYJH, position: Int) {
        h.setText(R.id.BYZQ, s.SBBYJH_BYZQ)
        h.setText(R.id.BYNR, s.SBBYJH_BYNR)
        // Only the first ten characters of sbbyjH_JHBYSJ are shown, and substring throws if the
        // value is shorter than that.
        h.setText(R.id.JHBYSJ, context.getString(R.string.plan_time, s.SBBYJH_JHBYSJ.substring(0, 10)))
        h.setText(R.id.BYZXR, context.getString(R.string.implement_employe, s.SBBYJH_BYZXR))
        h.setText(R.id.SFLSBY, context.getString(R.string.temp_maintenance, if (s.SBBYJH_SFLSBY) "是" else "否"))
        // GONE rather than INVISIBLE, so unfinished rows leave no blank space for the icon.
        h.getImageView(R.id.SFWC).visibility = if (s.SBBYJH_SFWC) View.VISIBLE else View.GONE
    }
}
