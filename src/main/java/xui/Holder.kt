/*
 * A RecyclerView view holder that finds child views by id, caches them in a SparseArray keyed by
 * id, and builds typed getters and setters on that cache. Every setter returns the holder itself,
 * so calls can be chained, such as setText(...).setVisible(...). The cache lives as long as the
 * holder, so a view that has been found is not searched for again while the holder is reused.
 */
package xui

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import java.text.DecimalFormat
import java.util.Date

class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val sparseArray: SparseArray<View>

    // Looks the view up once and caches it by id
    private inline fun <reified T : View> getView(id: Int): T {
        // On a cache miss it falls back to findViewById and stores the result, so later calls for
        // the same id skip walking the view tree.
        var view: View? = sparseArray.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            sparseArray.put(id, view)
        }
        // With a reified T this cast is checked, so asking for an id as the wrong widget class
        // throws ClassCastException.
        return view as T
    }

    fun getButton(id: Int): Button {
        return getView(id)
    }

    fun getCheckBox(id: Int): CheckBox {
        return getView(id)
    }

    fun getConvertView(): View = itemView

    fun getImageView(id: Int): ImageView {
        return getView(id)
    }

    fun getRecyclerView(id: Int): RecyclerView {
        return getView(id)
    }

    fun getRadioButton(id: Int): RadioButton {
        return getView(id)
    }

    fun getTextView(id: Int): TextView {
        return getView(id)
    }

    init {
        this.sparseArray = SparseArray<View>()
    }


    fun setBackgroundColor(id: Int, color: Int): Holder {
        val view = getView<View>(id)
        view.setBackgroundColor(color)
        return this
    }

    fun setBackgroundResource(id: Int, resId: Int): Holder {
        val view = getView<View>(id)
        view.setBackgroundResource(resId)
        return this
    }

    fun setChecked(id: Int, checked: Boolean): Holder {
        getCheckBox(id).isChecked=checked
        return this
    }

    fun setChecked(id: Int, checked: Boolean, text: String): Holder {
        getCheckBox(id).isChecked=checked
        // Both calls go through the cache, so the second lookup is only a SparseArray read.
        getCheckBox(id).text=text
        return this
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener): Holder {
        val view = getView<View>(id)
        view.setOnClickListener(listener)
        return this
    }

    fun setOnLongClickListener(id: Int, listener: View.OnLongClickListener): Holder {
        val view = getView<View>(id)
        view.setOnLongClickListener(listener)
        return this
    }

    fun setOnTouchListener(id: Int, listener: View.OnTouchListener): Holder {
        val view = getView<View>(id)
        view.setOnTouchListener(listener)
        return this
    }

    fun setRadioChecked(id: Int, checked: Boolean): Holder {
        getRadioButton(id).isChecked = checked
        return this
    }

    fun setRadioChecked(id: Int, checked: Boolean, text: String): Holder {
        getRadioButton(id).isChecked=checked
        getRadioButton(id).text=text
        return this
    }


    fun setTag(id: Int, tag: Any): Holder {
        val view = getView<View>(id)
        view.tag = tag
        return this
    }


    fun setText(id: Int, value: Float): Holder {
        // The pattern ".00" always shows two decimals and no minimum integer digits: 3.14159 gives
        // "3.14", 0.5 gives ".50".
        getTextView(id).text=  DecimalFormat(".00").format(value.toDouble()  )
        return this
    }


    fun setText(id: Int, value: Double): Holder {
        getTextView(id).text=  DecimalFormat(".00").format(value )
        return this
    }

    fun setText(id: Int, value: Int): Holder {
        // Integers are written as plain decimal text with no grouping.
        getTextView(id).text="$value"
        return this
    }

    fun setText(id: Int, value: Long): Holder {
        getTextView(id).text="$value"
        return this
    }

    fun setText(id: Int, text: String?): Holder {
        // A null string shows as empty text rather than "null".
        getTextView(id).text=text?: ""
        return this
    }

    fun setText(id: Int, date: Date?): Holder {
        // Dates are shown with Date.toString, not with the patterns in DateEx.
        getTextView(id).text=date?.toString()?:""
        return this
    }

    fun setVisible(id: Int, visible: Boolean): Holder {
        val view = getView<View>(id)
        // Hidden views use GONE, so they also give up their layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
