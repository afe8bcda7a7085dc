/*
 * Shows picture paths as square thumbnails in a four-column grid, optionally led by a "+" cell and
 * with a delete badge on each picture. Each of the three properties feeds the private adapter,
 * which reads them on every call, and each setter refreshes the grid. The adapter maps grid
 * positions onto the list, shifting by one when the "+" cell shows, and loads each picture with
 * Picasso.
 */
package xui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Grid of up to three pictures (local paths or URLs). With [showCamera] the first cell is an
 * add-photo cell while fewer than three pictures are shown; with [enableDel] each picture has a
 * delete badge.
 */
class ImgShower @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    private val imgAdapter = ImgAdapter()

    /**
     * JvmName renames the property setter so it does not clash with the explicit setList of the
     * same JVM signature. The setter keeps the given list object itself, so add and badge removals
     * change the caller's list.
     */
    @set:JvmName("assignList")
    var list: MutableList<String> = ArrayList()
        set(value) {
            field = value
            imgAdapter.notifyDataSetChanged()
        }

    @set:JvmName("assignShowCamera")
    var showCamera = false
        set(value) {
            field = value
            imgAdapter.notifyDataSetChanged()
        }

    @set:JvmName("assignEnableDel")
    var enableDel = false
        set(value) {
            field = value
            imgAdapter.notifyDataSetChanged()
        }

    fun setList(list: MutableList<String>) {
        this.list = list
    }

    fun setShowCamera(showCamera: Boolean) {
        this.showCamera = showCamera
    }

    fun setEnableDel(enableDel: Boolean) {
        this.enableDel = enableDel
    }

    /**
     * Appends to whatever list is current. With showCamera on, the "+" cell drops out once the
     * list reaches three paths.
     */
    fun add(path: String) {
        list.add(path)
        imgAdapter.notifyDataSetChanged()
    }

    init {
        numColumns = 4
        adapter = imgAdapter
    }

    // Takes all the height its rows need, so the grid shows fully inside a scrolling form.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 536870911, which fits in the size bits of a MeasureSpec. AT_MOST
        // lets the grid grow to the full height of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    private inner class ImgAdapter : BaseAdapter() {
        private fun cameraShown() = showCamera && list.size < 3

        override fun getCount() = list.size + if (cameraShown()) 1 else 0

        /**
         * With the "+" cell, position 0 is null and the rest shift by one. For example, showCamera
         * on and list [a, b] give a count of 3; position 0 maps to null and position 2 maps to b.
         */
        override fun getItem(position: Int): Any? =
            if (cameraShown()) (if (position == 0) null else list[position - 1]) else list[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val size = resources.getDimensionPixelSize(R.dimen.img_shower_cell)
            val path = getItem(position) as String?
            if (path == null) {
                return TextView(context).apply {
                    layoutParams = AbsListView.LayoutParams(size, size)
                    gravity = Gravity.CENTER
                    text = "+"
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                    setBackgroundResource(R.color.img_shower_add)
                }
            }
            val cell = FrameLayout(context)
            cell.layoutParams = AbsListView.LayoutParams(size, size)
            val image = ImageView(context)
            cell.addView(image, FrameLayout.LayoutParams(size, size))
            // Any path starting with "http" (https too) is loaded as a URL; every other path is
            // loaded as a local file.
            val request = if (path.startsWith("http")) Picasso.with(context).load(path) else Picasso.with(context).load(File(path))
            request.fit().centerCrop().into(image)
            if (enableDel) {
                val del = TextView(context).apply {
                    text = "×"
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.color.img_shower_del)
                    setOnClickListener {
                        // remove drops the first equal path, so when a path appears twice only the
                        // earlier copy goes.
                        list.remove(path)
                        imgAdapter.notifyDataSetChanged()
                    }
                }
                // The badge is a quarter of the cell: a 120 px cell gets a 30 px badge in its
                // top-end corner.
                val badge = size / 4
                cell.addView(del, FrameLayout.LayoutParams(badge, badge, Gravity.TOP or Gravity.END))
            }
            return cell
        }
    }
}
