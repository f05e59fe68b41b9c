/*
 * Shows a list that mixes quote rows with ad slots, choosing a row layout from each entry's kind.
 * A quote row shows the text and author, shows either the save or the remove button according to
 * the quote's saved state, and copies the quote text to the clipboard. Save and remove clicks go
 * out through onSaveClicked, which callers assign; until then those clicks do nothing. Ad rows get
 * an ad container, and AdViewHolder is given adLayoutResource so it can pick a layout for the ad
 * service in use.
 */
package galnenor.design.ui.screens.text.quotes.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.design.R
import galnenor.design.domain.quote.Quote
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class QuoteAdapter(
    activity: Activity,
    adProviders: AdProvider,
) :
    GalnenorAdDiffUtilAdapter<Quote>(activity, adProviders) {
    inner class OnlineGalleryHolder(itemView: View) : GalnenorViewHolder<ListWithAd<Quote>>(itemView) {
        private val poem:TextView = itemView.findViewById(R.id.quoteText)
        private val author:TextView = itemView.findViewById(R.id.poetName)

        /**
         * Save and remove both report through onSaveClicked and differ only in the boolean they
         * pass, so the host tells them apart by that flag.
         */
        private val saveButton = itemView.findViewById<View>(R.id.saveButton)
        private val removeButton = itemView.findViewById<View>(R.id.removeButton)
        private val copyButton = itemView.findViewById<View>(R.id.copyButton)

        /**
         * The listener cast is checked once, when the holder is built, so rows created before a
         * matching itemClickListener exists get no row click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<Quote>>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // The row click is forwarded only when a position is available, and it passes
                    // the whole entry along with that position.
                    this.safeLayoutPosition?.toInt()?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }

            saveButton.setOnSafeClickListener {
                // getOrNull skips positions that are out of range, and the null check on item
                // skips entries that carry no quote. onSaveClicked is read at click time, so
                // assigning it after the rows exist still takes effect.
                items.getOrNull(layoutPosition)?.item?.let { onSaveClicked(true, it) }
            }
            removeButton.setOnSafeClickListener {
                items.getOrNull(layoutPosition)?.item?.let { onSaveClicked(false, it) }
            }
            copyButton.setOnSafeClickListener {
                items.getOrNull(layoutPosition)?.item?.let {
                    // The clip label comes from a string resource and the clip body is the raw
                    // quote text. If the clipboard service is not a ClipboardManager, the copy
                    // does nothing.
                    val clipData = ClipData.newPlainText(
                        itemView.context.resources.getString(R.string.quote),
                        it.quote
                    )
                    (itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clipData)
                }
            }

        }

        override fun bind(item: ListWithAd<Quote>) {
            // Entries with no quote leave the views as they are.
            item.item?.let{item ->

                poem.text = item.quote
                author.text = item.author
                // The two buttons are driven by opposite conditions on isSaved, so they switch as
                // a pair.
                saveButton.visibleIf(!item.isSaved)
                removeButton.visibleIf(item.isSaved)

            }


        }


    }

    /**
     * The flag is true for save and false for remove. The default does nothing.
     */
    var onSaveClicked :(Boolean, Quote) -> Unit = { _, _ -> }
    /**
     * ListWithAd.Item entries map to 0 and every other entry maps to 1; onCreateViewHolder depends
     * on exactly these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListWithAd.Item -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<ListWithAd<Quote>> {

        // Only view type 0 gets a quote row; any other value gets an ad container.
        return if (viewType == 0)
            OnlineGalleryHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_online_quote,
                    parent,
                    false,
                )
            )
        else
            AdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ad_container,
                    parent,
                    false,
                ), ::adLayoutResource
            )
    }

    private fun adLayoutResource(adProviderService: AdProviderService): Int {

        // This when is used as a value, so every AdProviderService constant needs its own branch
        // for the code to compile.
        return when (adProviderService) {
            AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_photo
            AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_photo
        }
    }
}
