/*
 * Reacts to search text edits: an empty field clears the device list without querying, and any
 * other text starts a search with it.
 */
package com.velvevel.device

import android.text.Editable

internal class SearchTextChangedListener(private val activity: ChooseDeviceActivity): Function1<Editable, Unit> {

    override fun invoke(editable: Editable) {
        if (editable.isEmpty()) {
            activity.adapter.clear()
        }
        else {
            activity.search(editable.toString())
        }
    }
}
