/*
 * Turns each text edit into a length counter: 37 characters become "37/200", written to the
 * binding through setInspectDate.
 */
package com.velvevel.device

import android.text.Editable
import com.velvevel.binding.DeviceCheckAddBinding
import kotlin.jvm.internal.Ref

internal class ConditionLengthWatcher(private val bindHolder: Ref.ObjectRef<DeviceCheckAddBinding>) : Function1<Editable, Unit> {

    constructor(binding: DeviceCheckAddBinding) : this(refOf(binding))

    override fun invoke(editable: Editable) {
        bindHolder.element.setInspectDate("${editable.length}/200")
    }
}
