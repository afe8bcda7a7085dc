package com.velvevel.device

import android.content.Intent
import android.widget.Li
import base.IntentKeys

class LaunchMaintenanceListener(private val recyclerView: Li, private val fragment: DeviceMaintenanceFragment) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val i = Intent(recyclerView.context, MaintenanceActivity::class.java)
        i.putExtra(IntentKeys.getBeanKey(), fragment.dataAdapter.getItem(index))
        // The row index travels with the intent so the result can name the row it belongs to.
        i.putExtra(IntentKeys.getPositionKey(), index)
        i.putExtra(IntentKeys.getSbdaKey(), fragment.sbda)
        // Starting from the fragment, not the activity, sends the result to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(i, 0)
    }
}
