/*
 * Wraps a TextWatcher around a lambda so callers give only the after-change step. The other two
 * callbacks do nothing.
 */
package xui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Runs [block] with the new text after every change. */
fun TextView.afterTextChanged(block: (Editable) -> Unit) {
    // Each call adds another watcher; none is removed here.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) = block(s)
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
