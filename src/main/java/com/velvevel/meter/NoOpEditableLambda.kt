/*
 * Editable callback that ignores every edit it receives.
 */
package com.velvevel.meter

import android.text.Editable

internal object NoOpEditableLambda : (Editable) -> Unit {
    override operator fun invoke(editable: Editable) {}
}
