/*
 * Shows expandable subscription options in a list. Each row is inflated from one layout; bind
 * fills the icon, title and description from resource ids and resizes the icon and its background
 * shape according to isExpanded. Only the header row reacts to clicks, passing the current item
 * and position to the adapter's typed itemClickListener.
 */
package galnenor.account.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import galnenor.account.R
import galnenor.account.presentation.SubscriptionOption
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf

class SubscriptionItemAdapter : GalnenorDiffUtilAdapter<SubscriptionOption>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<SubscriptionOption> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_option, parent, false)
        return SubscriptionItemAdapterHolder(view)
    }

    inner class SubscriptionItemAdapterHolder(view: View) : GalnenorViewHolder<SubscriptionOption>(view) {
        private val icon: AppCompatImageView = view.findViewById(R.id.option_icon)
        private val arrow: AppCompatImageView = view.findViewById(R.id.option_arrow)
        private val shape: AppCompatImageView = view.findViewById(R.id.option_shape)
        private val head: LinearLayout = view.findViewById(R.id.option_head)
        private val title: TextView = view.findViewById(R.id.option_title)
        private val description: TextView = view.findViewById(R.id.option_body)

        /**
         * Only taps on the header trigger the listener, and it is attached only if the adapter's
         * listener has the typed interface when the holder is created.
         */
        init {
            (this@SubscriptionItemAdapter.itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SubscriptionOption>)?.let { listener ->
                head.setOnSafeClickListener {
                    // A null position ignores the tap; otherwise the item is read from the current
                    // list.
                    safeLayoutPosition?.let {
                        listener.onItemClick(items[it], it)
                    }
                }
            }
        }

        override fun bind(item: SubscriptionOption) {
            // iconColor is a colour resource id, resolved here and applied as a tint to both the
            // icon and the arrow.
            icon.setColorFilter(ContextCompat.getColor(itemView.context, item.iconColor))
            icon.setImageResource(item.icon)
            // shapeColor is passed to setImageResource, so it has to be a drawable resource id.
            shape.setImageResource(item.shapeColor)
            arrow.setColorFilter(ContextCompat.getColor(itemView.context, item.iconColor))
            title.text = itemView.context.resources.getString(item.title)
            description.text = itemView.context.resources.getString(item.description)
            // The arrow is turned 180 degrees when expanded, and the description shows only in
            // that state.
            arrow.rotation = if (item.isExpanded) 180f else 0f
            description.visibleIf(item.isExpanded)

            // The cast needs the shape to sit in a FrameLayout; width and height are reset on
            // every bind so a reused holder does not keep the previous size.
            shape.layoutParams = (shape.layoutParams as FrameLayout.LayoutParams).apply {
                // getDimension returns pixels as a float, and toInt cuts off the fraction.
                width = itemView.context.resources.getDimension(if (item.isExpanded) R.dimen.navigation_item_icon_background_size else R.dimen.navigation_item_icon_background_size_collapsed)
                    .toInt()
                height = width
            }

            // The icon is resized the same way, staying square, with its own expanded and
            // collapsed dimensions.
            icon.layoutParams = (icon.layoutParams as FrameLayout.LayoutParams).apply {
                width = itemView.context.resources.getDimension(if (item.isExpanded) R.dimen.navigation_icon_size else R.dimen.navigation_icon_size_collapsed)
                    .toInt()
                height = width
            }
        }
    }
}
