/*
 * Shows a popup menu anchored to the projectName view that lists activity.projectNames and sends
 * the chosen item to the activity.
 */
package com.velvevel.home

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

class HomeMenuClickListener(private val activity:HomeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val popup = PopupMenu(activity, activity.findViewById(R.id.projectName) as TextView)
        val menu = popup.menu
        // Item ids start at 1 and the order follows the index, so the third name gets id 3 and
        // order 2. projectNames must be non-null or the !! throws.
        activity.projectNames!!.forEachIndexed { index, _ ->
            menu.add(0, index+1, index, activity.projectNames!!.get(index))
        }

        popup.show()
        popup.setOnMenuItemClickListener(activity)
    }
}
