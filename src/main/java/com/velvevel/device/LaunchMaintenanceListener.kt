/*
 * Click handler for a maintenance row. It starts MaintenanceActivity for result code 0 through the
 * fragment, passing the adapter item at the clicked index, the index and the fragment's device.
 * The list view is used only for its context.
 */
package com.velvevel.device

import android.content.Intent
import android.widget.Li
import base.IntentKeys

class LaunchMaintenanceListener(private val recyclerView: Li, private val fragment: DeviceMaintenanceFragment) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val intent = Intent(recyclerView.context, MaintenanceActivity::class.java)
        intent.putExtra(IntentKeys.getBeanKey(), fragment.dataAdapter.getItem(index))
        intent.putExtra(IntentKeys.getPositionKey(), index)
        intent.putExtra(IntentKeys.getSbdaKey(), fragment.sbda)
        fragment.startActivityForResult(intent, 0)
    }
}
