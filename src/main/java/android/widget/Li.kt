package android.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

/** The RecyclerView that layouts name as <Li>; it lays its rows out vertically by itself. */
class Li @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
