/*
 * Feeds a RecyclerView whose rows are data-binding layouts. Each new holder inflates layoutId, and
 * each bind puts the item at that position into the binding variable variableId. The mutators
 * change data and then send the matching notify call, so edits should go through them rather than
 * touching data directly.
 */
package xui

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class VMAdapter<T>(val variableId: Int, val layoutId: Int) :
    RecyclerView.Adapter<VMAdapter.BindingHolder>() {
    var data = mutableListOf<T>()

    fun getItem(index: Int): T {
        return data[index]
    }

    /**
     * Throws IndexOutOfBoundsException when data is empty.
     */
    fun lastItem(): T = data[data.size - 1]

    /**
     * Starts as a no-op lambda, and itemClick accepts only non-null values, so the null check in
     * onBindViewHolder always passes and every row gets a listener that reports its bound
     * position.
     */
    private var itemClickDoing: ((Int) -> Unit)? = {}
    fun itemClick(doing: ((Int) -> Unit)) {
        itemClickDoing = doing
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), layoutId, viewGroup, false)
        val holder = BindingHolder(binding!!.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        if (null != itemClickDoing) {
            holder.itemView.isClickable = true

            with(holder.itemView) {
                setOnClickListener { itemClickDoing?.invoke(position) }
            }
        }
        holder.binding?.setVariable(variableId, data[position])
        // Evaluates the binding right away instead of waiting for the next frame.
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun add(item: T) {
        insert(item, data.size)
    }

    fun clear() {
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addAll(list: List<T>) {
        if (list.isNotEmpty()) {
            val oldSize = data.size
            data.addAll(oldSize, list)
            notifyItemRangeInserted(oldSize, list.size)
        }
    }

    fun remove(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Re-binds the rows from index onward so their click listeners pick up the shifted
        // positions.
        notifyItemRangeChanged(index, data.size)
    }

    fun insert(item: T, index: Int) {
        data.add(index, item)
        notifyItemInserted(index)
        notifyItemRangeChanged(index, data.size)
    }

    class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewDataBinding? = null
    }
}
