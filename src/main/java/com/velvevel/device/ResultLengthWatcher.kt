/*
 * On each edit, writes the text length over 200 into the binding through setRepairNote; an empty
 * field gives "0/200".
 */
package com.velvevel.device

import android.text.Editable
import com.velvevel.binding.DeviceCheckAddBinding
import kotlin.jvm.internal.Ref

internal class ResultLengthWatcher(private val bindHolder: Ref.ObjectRef<DeviceCheckAddBinding>): Function1<Editable, Unit> {

    constructor(binding: DeviceCheckAddBinding) : this(refOf(binding))

    override fun invoke(editable: Editable) {
        bindHolder.element.setRepairNote("${editable.length}/200")
    }
}
