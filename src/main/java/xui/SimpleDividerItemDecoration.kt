/*
 * Keeps a 1 px gap after each row (or column) and paints a line of the divider colour in it,
 * running between the list's paddings. Vertical orientation puts the gap below each child; any
 * other value puts it to the right.
 */
package xui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.saifan.wyy_ydkf_sy.R

/** Draws a one-pixel line between rows (or between columns for a horizontal list). */
class SimpleDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = context.resources.getColor(R.color.divider) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This offset creates the gap that onDraw fills, so lines never overlap the items.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, 1) else outRect.set(0, 0, 1, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Every attached child gets a line, the last one included.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + 1, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
