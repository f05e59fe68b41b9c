/*
 * Base RecyclerView holder; subclasses show one item of type T through bind.
 */
package galnenor.base.ui.common.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class GalnenorViewHolder<T>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
