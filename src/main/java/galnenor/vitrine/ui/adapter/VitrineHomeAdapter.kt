/*
 * Builds the vitrine home list, where each row is a product list, a grid of up to four banners or
 * a single banner. getItemViewType picks the row kind from the model's type, and
 * onCreateViewHolder creates the matching holder. Product-list rows host their own nested
 * RecyclerView and adapter, and all of these nested lists share one view pool. Row headers are
 * filled by applyOn, and taps reach the adapter's listener only when it is the nested listener
 * type.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.image.AspectRatioImageView
import galnenor.base.ui.widget.layout.GalnenorVitrineHeaderView
import galnenor.vitrine.R
import galnenor.vitrine.domain.NoTitle
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.SimpleTitle
import galnenor.vitrine.domain.UserAvatar
import galnenor.vitrine.domain.VitrineHomeBannerModel
import galnenor.vitrine.domain.VitrineHomeBannersModel
import galnenor.vitrine.domain.VitrineHomeListModel
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.VitrineHomeTitleModel
import galnenor.vitrine.domain.WebUrl

/**
 * getItemViewType and onCreateViewHolder must agree on these ids; an unknown id falls back to the
 * single banner layout.
 */
private const val BANNER_MODE = 0
private const val PRODUCTS_LIST_MODE = 1
private const val MULTI_BANNER_MODE = 2

class VitrineHomeAdapter : GalnenorDiffUtilAdapter<VitrineHomeModel>() {

    /**
     * Shared by every nested product RecyclerView, so product views scrolled out of one row can be
     * reused by another row instead of being inflated again.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * A model that is neither a list nor a multi-banner model becomes a single banner row, even if
     * it is not a VitrineHomeBannerModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VitrineHomeListModel  -> PRODUCTS_LIST_MODE
            is VitrineHomeBannersModel -> MULTI_BANNER_MODE
            else                     -> BANNER_MODE
        }
    }

    /**
     * Header views are recycled, so each branch sets visibility and avatar state again and nothing
     * from a previous row survives. isBanner hides simple titles: a banner row with a SimpleTitle
     * shows no header, while one with a UserAvatar does.
     */
    private fun applyOn(
        holder: GalnenorVitrineHeaderView,
        vitrineHomeTitleModel: VitrineHomeTitleModel,
        isBanner: Boolean,
    ) = with(holder) {
        val moreText = resources.getString(R.string.see_more)
        setMoreText(moreText)
        when (vitrineHomeTitleModel) {
            is UserAvatar -> {
                visible()
                setText(vitrineHomeTitleModel.name)
                showAvatar()
                loadAvatar(vitrineHomeTitleModel.avatar.orEmpty(), R.drawable.im_user)
                toggleVerifiedBadge(vitrineHomeTitleModel.isVerified)
            }
            is SimpleTitle -> {
                visibleIf(!isBanner)
                setText(vitrineHomeTitleModel.name)
                hideAvatar()
                setBadge(vitrineHomeTitleModel.badge)
            }
            is WebUrl -> {
                hideAvatar()
                hideMoreTextIcon()
                gone()
            }
            NoTitle -> {
                hideAvatar()
                hideMoreTextIcon()
                gone()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<VitrineHomeModel>
    = when (viewType) {
        PRODUCTS_LIST_MODE -> ProductsListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_home_products, parent, false)
        )
        MULTI_BANNER_MODE -> MultiBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_home_banners, parent, false)
        )
        else -> VitrineBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_home_banner, parent, false)
        )
    }

    /**
     * Banners fill four fixed slots in list order, and any banner past the fourth is ignored.
     */
    inner class MultiBannerViewHolder(itemView: View) : GalnenorViewHolder<VitrineHomeModel>(itemView) {

        private val banner1 = itemView.findViewById<View>(R.id.vitrineMainListBanner1)
        private val banner2 = itemView.findViewById<View>(R.id.vitrineMainListBanner2)
        private val banner3 = itemView.findViewById<View>(R.id.vitrineMainListBanner3)
        private val banner4 = itemView.findViewById<View>(R.id.vitrineMainListBanner4)

        private val firstImage = itemView.findViewById<AspectRatioImageView>(R.id.vitrineMainListBannerImageView1)
        private val secondImage = itemView.findViewById<AspectRatioImageView>(R.id.vitrineMainListBannerImageView2)
        private val thirdImage = itemView.findViewById<AspectRatioImageView>(R.id.vitrineMainListBannerImageView3)
        private val fourthImage = itemView.findViewById<AspectRatioImageView>(R.id.vitrineMainListBannerImageView4)

        /**
         * The listener is looked up on each bind and attached only if it is the nested listener
         * type; a tap reports the banner model itself, not the row, with the row's current
         * position, and is dropped when safeLayoutPosition is null.
         */
        private fun setBannerImage(
            imageView: AspectRatioImageView,
            banner: VitrineHomeBannerModel,
        ) {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineHomeModel, ProductListModel>)?.let { clickListener ->
                imageView.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        clickListener.onItemClick(banner, position)
                    }
                }
            }
            imageView.load(R.drawable.im_placeholder_landscape, banner.banner)
            imageView.setAspectRatio(banner.aspectRatio)
        }

        override fun bind(item: VitrineHomeModel) {
            // The hard cast relies on getItemViewType sending only VitrineHomeBannersModel here;
            // any other model would throw ClassCastException.
            item as VitrineHomeBannersModel
            // Slot visibility follows the banner count: with two banners, slots 1 and 2 show and
            // slots 3 and 4 hide, and hidden slots keep their old image.
            banner1.visibleIf(item.banners.isNotEmpty())
            banner2.visibleIf(item.banners.size > 1)
            banner3.visibleIf(item.banners.size > 2)
            banner4.visibleIf(item.banners.size > 3)
            item.banners.forEachIndexed { index, model ->
                when (index) {
                    0 -> setBannerImage(firstImage, model)
                    1 -> setBannerImage(secondImage, model)
                    2 -> setBannerImage(thirdImage, model)
                    3 -> setBannerImage(fourthImage, model)
                }
            }
        }

    }

    inner class ProductsListViewHolder(itemView: View) : GalnenorViewHolder<VitrineHomeModel>(itemView) {

        /**
         * One nested adapter is created per holder and reused across binds.
         */
        private val adapter = VitrineHomeProductsAdapter()
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.vitrineMainListRecyclerView)
        private val header = itemView.findViewById<GalnenorVitrineHeaderView>(R.id.vitrineMainListItemHeader)

        init {
            with(recyclerView) {
                setRecycledViewPool(this@VitrineHomeAdapter.recycledViewPool)
                adapter = this@ProductsListViewHolder.adapter
                LinearSnapHelper().attachToRecyclerView(this)
                setHasFixedSize(true)
            }
            // Product taps are forwarded as nested clicks carrying the product and its position in
            // the nested list, not the row's position; nothing happens if the outer listener is
            // not the nested type.
            adapter.setItemClickListener(
                object : RecyclerViewItemClick.RecyclerViewItemClickListener<ProductListModel> {
                    override fun onItemClick(item: ProductListModel, position: Int) {
                        (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineHomeModel, ProductListModel>)?.onNestedItemClick(
                            item,
                            position
                        )
                    }
                }
            )
        }

        override fun bind(item: VitrineHomeModel) {
            item as VitrineHomeListModel
            // The header tap passes items[position], the row now at that position, not the item
            // captured by this bind.
            header.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineHomeModel, ProductListModel>)?.let { listener ->
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
            applyOn(header, item.title, false)
            // The nested adapter's current items are the old list and the row's products the new
            // one, so the update is worked out against what is already shown.
            adapter.updateItems(
                VitrineProductDiffCallback(
                    adapter.items,
                    item.products
                )
            )
        }
    }


    inner class VitrineBannerViewHolder(itemView: View) : GalnenorViewHolder<VitrineHomeModel>(itemView) {
        private val container = itemView.findViewById<LinearLayout>(R.id.vitrineMainListContainer)
        private val banner = itemView.findViewById<AspectRatioImageView>(R.id.vitrineMainListBannerImageView)
        private val header = itemView.findViewById<GalnenorVitrineHeaderView>(R.id.vitrineMainListBannerFooter)

        override fun bind(item: VitrineHomeModel) {
            // A model of the else view type that is not a VitrineHomeBannerModel is left unbound
            // and keeps whatever the recycled view showed.
            val item = item as? VitrineHomeBannerModel ?: return
            banner.load(R.drawable.im_placeholder_landscape, item.banner)
            banner.setAspectRatio(item.aspectRatio)
            applyOn(header, item.title, true)
            // This undoes the see-more text that applyOn set and hides its icon, so banner footers
            // never show either.
            header.hideMoreTextIcon()
            header.setMoreText("")

        }

        /**
         * Unlike the other holders, this one reads the listener once, when it is created, so the
         * listener must be set on the adapter before these holders exist for container taps to
         * work.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineHomeModel, ProductListModel>)?.let { listener ->
                container.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }
    }
}
