/*
 * Keeps a mutable list behind a RecyclerView, inflating layoutId for each row and passing the
 * holder, item and position to binder. Replacing the list through setData or the data property
 * sends no change notice. clear, addAll and remove edit the list in place and notify the matching
 * range.
 */
package xui

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates [layoutId] for each row and lets [binder] fill it with the row's item. */
class DataAdapter<T>(private val layoutId: Int, private val binder: (Holder, T, Int) -> Unit) :
    RecyclerView.Adapter<Holder>() {
    /**
     * Renamed on the JVM because this setter would otherwise erase to the same setData(List)
     * signature as setData below.
     */
    @set:JvmName("assignData")
    var data: MutableList<T> = mutableListOf()

    fun setData(list: List<T>) {
        data = list.toMutableList()
    }

    fun getItem(index: Int): T = data[index]

    private var itemClickDoing: ((Int) -> Unit)? = null
    fun itemClick(doing: (Int) -> Unit) {
        itemClickDoing = doing
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A listener is attached only if itemClick ran before this row was bound, and it keeps the
        // position bound here.
        itemClickDoing?.let { doing -> holder.itemView.setOnClickListener { doing(position) } }
        binder(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun clear() {
        val size = data.size
        data.clear()
        // Size is read before clearing, since it is zero afterwards. For example, five rows notify
        // the removal of range 0 to 4.
        notifyItemRangeRemoved(0, size)
    }

    fun addAll(list: List<T>) {
        if (list.isNotEmpty()) {
            val oldSize = data.size
            data.addAll(list)
            notifyItemRangeInserted(oldSize, list.size)
        }
    }

    fun remove(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the following rows so their click positions follow the shift.
        notifyItemRangeChanged(index, data.size)
    }
}
