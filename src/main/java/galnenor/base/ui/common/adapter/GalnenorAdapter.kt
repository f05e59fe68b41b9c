/*
 * Base RecyclerView adapter that binds each holder from items and keeps an optional click
 * listener, set from a listener object or a lambda. It also offers a bounds-checked layout
 * position. Item count and binding both read the open items property each time, so a subclass can
 * supply a changing list.
 */
package galnenor.base.ui.common.adapter

import androidx.recyclerview.widget.RecyclerView
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick

abstract class GalnenorAdapter<T>(items: List<T>) :
    RecyclerView.Adapter<GalnenorViewHolder<T>>() {

    open var itemClickListener: RecyclerViewItemClick<T>? = null

    @JvmName("setItemClickListenerOf")
    fun setItemClickListener(listener: RecyclerViewItemClick<T>) {
        itemClickListener = listener
    }

    fun setItemClickListener(listener: (item: T, position: Int) -> Unit) {
        itemClickListener = RecyclerViewItemClick.RecyclerViewItemClickListener { item, position -> listener(item, position) }
    }

    open val items: List<T> = items

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: GalnenorViewHolder<T>, position: Int) {
        holder.bind(this.items[position])
    }

    val RecyclerView.ViewHolder.safeLayoutPosition: Int?
        get() {
            val position = this.layoutPosition
            // Returns null for an empty list or a position outside 0..lastIndex. With 3 items,
            // position 3 or NO_POSITION (-1) gives null, and 2 gives 2.
            return if (items.isEmpty() || ((position < 0) or (position > items.lastIndex))) {
                null
            } else {
                position
            }
        }

    /**
     * These JvmNames stop both functions from clashing on the JVM with the extension property's
     * getter, since all three take a ViewHolder.
     */
    @JvmName("safeLayoutPositionOfHolder")
    fun getSafeLayoutPosition(holder: RecyclerView.ViewHolder) = holder.safeLayoutPosition

    @JvmName("safeLayoutPositionOf")
    fun RecyclerView.ViewHolder.getSafeLayoutPosition() = safeLayoutPosition

}
