/*
 * Updates the maintenance screen's remark counter on each edit with the text's length over 200, so
 * 12 characters give "12/200", through setRemark.
 */
package com.velvevel.device

import android.text.Editable
import com.velvevel.binding.ActivityMaintenanceBinding
import kotlin.jvm.internal.Ref

internal class LengthCounterListener(private val bindHolder: Ref.ObjectRef<ActivityMaintenanceBinding>) :
        Function1<Editable, Unit> {

    constructor(binding: ActivityMaintenanceBinding) : this(refOf(binding))

    override fun invoke(editable: Editable) {
        bindHolder.element.setRemark("${editable.length}/200")
    }
}
