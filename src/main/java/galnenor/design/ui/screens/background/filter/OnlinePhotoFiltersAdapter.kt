/*
 * Shows a list of PhotoFilterUiModel items as three kinds of row: single filters, filter packs,
 * and the OnlinePhotoFilterBack entry. getItemViewType turns each item's subtype into a number,
 * and onCreateViewHolder uses that number to choose the holder and layout, so the two when blocks
 * must stay in step. Each holder connects its card to the adapter's itemClickListener and reads
 * the clicked item from items by its position at click time. Each bind fills the thumbnail,
 * selection and subscription marks only for its own subtype.
 */
package galnenor.design.ui.screens.background.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.design.R

internal class OnlinePhotoFiltersAdapter : GalnenorDiffUtilAdapter<PhotoFilterUiModel>() {

    /**
     * The when returns a value, so it must cover every sealed subtype, and a new subtype fails to
     * compile here until it gets a number. OnlinePhotoFilterBack is compared by equality, not by
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is OnlinePhotoFilterUiModel -> 1
            OnlinePhotoFilterBack -> 0
            is OnlinePhotoFilterPackUiModel -> 2
        }
    }

    /**
     * Any viewType other than 1 or 2, including 0 for OnlinePhotoFilterBack, gets the back layout.
     * Filters and packs inflate the same item_filter_photo_online layout, so it must also contain
     * filtersCount, which the pack holder looks up.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<PhotoFilterUiModel> {
        return when (viewType) {
            1 -> PhotoFiltersHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_photo_online, parent, false),
            )

            2 -> PhotoFiltersPackHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_photo_online, parent, false),
            )

            else -> PhotoFiltersSeparatorHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_photo_back, parent, false),
            )
        }
    }

    inner class PhotoFiltersHolder(itemView: View) : GalnenorViewHolder<PhotoFilterUiModel>(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.photoThumbnail)
        private val cardView: View = itemView.findViewById(R.id.onlineFilterCard)
        private val subscribeNeededIcon: View = itemView.findViewById(R.id.subscribeNeededIcon)
        private val filterOptionsContainer: View = itemView.findViewById(R.id.filterOptionsContainer)

        /**
         * The listener is cast at click time, so a listener of any other type makes the click do
         * nothing. A null safeLayoutPosition also skips the click. The item comes from items at
         * the current position, not from the last bound item.
         */
        init {
            cardView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PhotoFilterUiModel>)
                    ?.let { listener ->
                        this.safeLayoutPosition?.let { position ->
                            listener.onItemClick(items[position], position)
                        }
                    }
            }
        }

        /**
         * An item of another subtype leaves the views as a previous bind left them. Picasso shows
         * the square placeholder until the thumbnail loads.
         */
        override fun bind(item: PhotoFilterUiModel) {
            if (item is OnlinePhotoFilterUiModel) {
                Picasso.get().load(item.thumbnail).placeholder(R.drawable.im_placeholder_square)
                    .into(imageView)
                // The options container is visible only while the filter is selected.
                filterOptionsContainer.visibleIf(item.selected)
                subscribeNeededIcon.visibleIf(item.needsSubscription)
            }
        }
    }

    /**
     * Uses the same click wiring as PhotoFiltersHolder, but binds only
     * OnlinePhotoFilterPackUiModel and adds a count label.
     */
    inner class PhotoFiltersPackHolder(itemView: View) :
        GalnenorViewHolder<PhotoFilterUiModel>(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.photoThumbnail)
        private val cardView: View = itemView.findViewById(R.id.onlineFilterCard)
        private val subscribeNeededIcon: View = itemView.findViewById(R.id.subscribeNeededIcon)
        private val filtersCount: TextView = itemView.findViewById(R.id.filtersCount)
        private val filterOptionsContainer: View = itemView.findViewById(R.id.filterOptionsContainer)

        init {
            cardView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PhotoFilterUiModel>)
                    ?.let { listener ->
                        this.safeLayoutPosition?.let { position ->
                            listener.onItemClick(items[position], position)
                        }
                    }
            }
        }

        override fun bind(item: PhotoFilterUiModel) {
            if (item is OnlinePhotoFilterPackUiModel) {
                Picasso.get().load(item.thumbnail).placeholder(R.drawable.im_placeholder_square)
                    .into(imageView)
                filterOptionsContainer.visibleIf(item.selected)
                // Packs never show the subscription mark. It is hidden explicitly, whatever its
                // state in the shared layout.
                subscribeNeededIcon.gone()
                // The count is item.filters passed through localized() and inserted into the
                // filters_count_label format string. The label is then made visible.
                filtersCount.text = itemView.context.resources.getString(
                    R.string.filters_count_label,
                    item.filters.localized(),
                )
                filtersCount.visible()
            }
        }
    }

    /**
     * The back row only forwards clicks on its card. Its bind does nothing, because the row shows
     * no item data.
     */
    inner class PhotoFiltersSeparatorHolder(itemView: View) :
        GalnenorViewHolder<PhotoFilterUiModel>(itemView) {

        private val cardView: View = itemView.findViewById(R.id.onlineFilterCard)

        init {
            cardView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PhotoFilterUiModel>)
                    ?.let { listener ->
                        this.safeLayoutPosition?.let { position ->
                            listener.onItemClick(items[position], position)
                        }
                    }
            }
        }

        override fun bind(item: PhotoFilterUiModel) = Unit
    }
}
