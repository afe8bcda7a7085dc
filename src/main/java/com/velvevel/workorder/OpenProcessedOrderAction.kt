package com.velvevel.workorder

import base.IntentKeys
import org.jetbrains.anko.startActivityForResult

class OpenProcessedOrderAction(private val activity: ProcessedActivity) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        // The argument must be a Number, and the order and its position are passed with request
        // code 0.
        val mPosition = (position as Number).toInt()
        activity.startActivityForResult<ProgessedOrderInfoctivity>(
            0,
            IntentKeys.order to activity.dataAdapter.getItem(mPosition),
            IntentKeys.position to mPosition
        )
    }
}
