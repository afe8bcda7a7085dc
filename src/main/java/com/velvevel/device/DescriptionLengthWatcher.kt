/*
 * Writes the edited text's length as a counter out of 200 through the binding's setInspectRemark,
 * so 5 characters give "5/200".
 */
package com.velvevel.device

import android.text.Editable
import com.velvevel.binding.DeviceCheckAddBinding
import kotlin.jvm.internal.Ref

internal class DescriptionLengthWatcher(private val bindHolder: Ref.ObjectRef<DeviceCheckAddBinding>) : Function1<Editable, Unit> {

    constructor(binding: DeviceCheckAddBinding) : this(refOf(binding))

    override fun invoke(editable: Editable) {
        bindHolder.element.setInspectRemark("${editable.length}/200")
    }
}
