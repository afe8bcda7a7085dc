package xui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

/**
 * Placeholder shown in place of a list: a spinner while loading, a "no data" text (its click
 * listener retries) when the list is empty, and nothing once the list shows.
 */
class TempView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    enum class State { LOADING, NULL, NONE }

    private val progress = ProgressBar(context)
    private val emptyText = TextView(context).apply {
        setText(R.string.temp_view_empty)
        gravity = Gravity.CENTER
    }

    var state: State = State.NONE
        set(value) {
            field = value
            progress.visibility = if (value == State.LOADING) View.VISIBLE else View.GONE
            emptyText.visibility = if (value == State.NULL) View.VISIBLE else View.GONE
            visibility = if (value == State.NONE) View.GONE else View.VISIBLE
        }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        state = State.NONE
    }
}
