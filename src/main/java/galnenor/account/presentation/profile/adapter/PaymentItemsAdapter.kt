/*
 * Shows subscription payment options in a list, using one of two layouts per row. getItemViewType
 * picks the layout from the item's highlighted flag, onCreateViewHolder inflates it, and a single
 * holder class binds both layouts, so each layout must contain the three text view ids. Clicks go
 * to the adapter's itemClickListener when it is the typed listener.
 */
package galnenor.account.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import galnenor.account.R
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.presentation.toSpannable
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible

class PaymentItemsAdapter : GalnenorDiffUtilAdapter<SubscriptionPayment>() {

    override fun getItemViewType(position: Int): Int {
        // Highlighted items get ITEM_TYPE_HIGHLIGHT; every other item gets ITEM_TYPE_DEFAULT.
        return if (items[position].highlighted) ITEM_TYPE_HIGHLIGHT else ITEM_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentDefaultItemHolder {
        // Only ITEM_TYPE_DEFAULT maps to the default layout; any other view type gets the
        // highlighted layout.
        val cell = if (viewType == ITEM_TYPE_DEFAULT) R.layout.item_subscription_price_default else R.layout.item_subscription_price
        return PaymentDefaultItemHolder(
            LayoutInflater.from(parent.context).inflate(
                cell,
                parent,
                false
            )
        )
    }

    inner class PaymentDefaultItemHolder(itemView: View) : GalnenorViewHolder<SubscriptionPayment>(itemView) {
        private val title = itemView.findViewById<TextView>(R.id.subscriptionPriceItemTitle)
        private val price = itemView.findViewById<TextView>(R.id.subscriptionPriceItemPrice)
        private val offer = itemView.findViewById<TextView>(R.id.subscriptionPriceItemOffer)
        override fun bind(item: SubscriptionPayment) {
            title.text = item.title.localized()
            price.text = item.paymentPrice.toSpannable(price.context)
            // The offer view is hidden with invisible, not gone, when the option is null or empty;
            // a non-empty option shows it with the localized text.
            item.option?.takeIf { it.isNotEmpty() }?.let {
                offer.visible()
                offer.text = it.localized()
            } ?: offer.invisible()
        }

        /**
         * The listener is read once when the holder is created, so a listener set after that is
         * not attached to existing holders.
         */
        init {
            (this@PaymentItemsAdapter.itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SubscriptionPayment>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // A null position skips the click; the item is looked up from the current list
                    // at click time.
                    safeLayoutPosition?.let {
                        listener.onItemClick(items[it],it)
                    }
                }
            }
        }
    }
}
