/*
 * Lays out the splash screen as a vertical list of rows, choosing one of three row layouts per
 * item: a titled section with a horizontal carousel, a grid of up to four banners, or a single
 * banner. getItemViewType maps each SplashListItemType to a view type, and onCreateViewHolder maps
 * that view type back to a holder. Each holder's bind fills its views from one item. Header and
 * banner clicks go to the adapter's itemClickListener. Clicks inside a carousel go to
 * subItemClickListener, which reports the section item and the sub-item's position.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.image.AspectRatioImageView
import galnenor.base.ui.widget.layout.GalnenorHeaderView
import galnenor.splash.R
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.presentation.mapper.toSplashHeadModel

internal class SplashListItemAdapter : GalnenorDiffUtilAdapter<SplashListItemType>() {
    /**
     * Read inside each carousel's click lambda when the click happens, not when the row is bound,
     * so it can be assigned or swapped at any time and reaches rows that are already bound.
     */
    var subItemClickListener: RecyclerViewItemClickListener<SplashListItemType>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only Banners and Banner get their own types. Every other subtype, such as Instagram or Arts,
     * falls to ItemList and shares the section layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SplashListItemType.Banners -> ItemBanners
            is SplashListItemType.Banner -> ItemBanner
            else -> ItemList
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<SplashListItemType> {
        // The else branch covers ItemBanner. Any view type other than ItemList and ItemBanners
        // also gets the single-banner holder.
        return when (viewType) {
            ItemList -> {
                SplashListViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_splash_list, parent, false),
                )
            }

            ItemBanners -> {
                SplashBannersViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_splash_banners, parent, false),
                )
            }

            else -> {
                SplashBannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_splash_banner, parent, false),
                )
            }
        }
    }

    /**
     * Row for the section subtypes: a header on top and a horizontal RecyclerView below, whose
     * adapter is rebuilt on every bind.
     */
    internal inner class SplashListViewHolder(itemView: View) : GalnenorViewHolder<SplashListItemType>(itemView) {
        private val splashListItemHeader: GalnenorHeaderView = itemView.findViewById(R.id.splashListItemHeader)
        private val splashListItemRecyclerView: RecyclerView = itemView.findViewById(R.id.splashListItemRecyclerView)

        init {
            // Snaps the carousel so that, after a fling, it settles with one child centred. This
            // happens once per holder because the RecyclerView is reused across binds.
            LinearSnapHelper().attachToRecyclerView(splashListItemRecyclerView)
            (itemClickListener as? RecyclerViewItemClickListener<SplashListItemType>)?.let { listener ->
                splashListItemHeader.setOnSafeClickListener {
                    // itemClickListener is read once, when the holder is constructed. If no
                    // listener is set at that moment, this holder's header never gets a click
                    // handler. safeLayoutPosition is nullable, and a null position drops the
                    // click.
                    safeLayoutPosition?.let { listener.onItemClick(items[it], it) }
                }
            }
        }

        @Suppress("UNCHECKED_CAST", "NestedBlockDepth")
        override fun bind(item: SplashListItemType) {
            val context = itemView.context
            // When toSplashHeadModel returns null, the header is not touched. Null optional fields
            // skip their setter, so the header keeps whatever the previous bind set for them.
            item.toSplashHeadModel(context)?.let { model ->
                splashListItemHeader.apply {
                    // A null title is shown as an empty string.
                    setText(model.title.orEmpty())
                    model.icon?.let { setIconDrawable(it) }
                    model.iconBackground?.let { setIconBackground(it) }
                    model.tintColor?.let {
                        // tintColor goes through getColorFromResources with this context before it
                        // is used as the icon's colour filter.
                        setIconColorFilter(context.getColorFromResources(it))
                    }
                    model.seeMore?.let { setMoreText(it) }
                }
            }

            // A sub-item click reports the whole section item together with the sub-item's position.
            when (item) {
                is SplashListItemType.Instagram -> {
                    // The sub-adapter's listener is assigned inside apply, before the adapter is
                    // attached. It is therefore in place before the carousel creates any sub-item
                    // holders.
                    splashListItemRecyclerView.adapter =
                        SplashInstagramListAdapter(item.posts).apply {
                            itemClickListener =
                                RecyclerViewItemClickListener { _, position ->
                                    subItemClickListener?.onItemClick(item, position)
                                }
                        }
                }
                is SplashListItemType.Arts -> {
                    splashListItemRecyclerView.adapter =
                        SplashTopListAdapter(item.tops).apply {
                            itemClickListener =
                                RecyclerViewItemClickListener { _, position ->
                                    subItemClickListener?.onItemClick(item, position)
                                }
                        }
                }
                is SplashListItemType.AppPosts -> {
                    splashListItemRecyclerView.adapter =
                        SplashPostsListAdapter(item.posts).apply {
                            itemClickListener =
                                RecyclerViewItemClickListener { _, position ->
                                    subItemClickListener?.onItemClick(item, position)
                                }
                        }
                }
                is SplashListItemType.Tutorials -> {
                    splashListItemRecyclerView.adapter =
                        SplashPostsListAdapter(item.posts).apply {
                            itemClickListener =
                                RecyclerViewItemClickListener { _, position ->
                                    subItemClickListener?.onItemClick(item, position)
                                }
                        }
                }
                is SplashListItemType.VitrineProducts -> {
                    splashListItemRecyclerView.adapter =
                        SplashVitrineListAdapter(item.products).apply {
                            itemClickListener =
                                RecyclerViewItemClickListener { _, position ->
                                    subItemClickListener?.onItemClick(item, position)
                                }
                        }
                }
                // Banner rows have their own view holders.
                else -> Unit
            }
        }
    }

    /**
     * Shows one to four banners in fixed slots. The first slot's container is never hidden here.
     */
    internal inner class SplashBannersViewHolder(itemView: View) : GalnenorViewHolder<SplashListItemType>(itemView) {
        private val splashListBannerImageView1: AspectRatioImageView =
            itemView.findViewById(R.id.splashListBannerImageView1)
        private val splashListBannerImageView2: AspectRatioImageView =
            itemView.findViewById(R.id.splashListBannerImageView2)
        private val splashListBannerImageView3: AspectRatioImageView =
            itemView.findViewById(R.id.splashListBannerImageView3)
        private val splashListBannerImageView4: AspectRatioImageView =
            itemView.findViewById(R.id.splashListBannerImageView4)

        private val splashListBanner2: View = itemView.findViewById(R.id.splashListBanner2)
        private val splashListBanner3: View = itemView.findViewById(R.id.splashListBanner3)
        private val splashListBanner4: View = itemView.findViewById(R.id.splashListBanner4)

        /**
         * The click reports the individual Banner together with the row's adapter position, not
         * the row's Banners item. The aspect ratio is set before the image load starts.
         */
        private fun setImage(
            image: AspectRatioImageView,
            item: SplashListItemType.Banner,
        ) {
            image.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClickListener<SplashListItemType>)?.let { listener ->
                    safeLayoutPosition?.let { listener.onItemClick(item, it) }
                }
            }
            image.setAspectRatio(item.aspectRatio)
            image.load(R.drawable.im_placeholder_landscape, item.url)
        }

        override fun bind(item: SplashListItemType) {
            item as SplashListItemType.Banners
            val banners = item.banners
            // Example: with 2 banners, slot 2 is shown and slots 3 and 4 are hidden. Only image
            // views 1 and 2 are then loaded.
            splashListBanner2.visibleIf(banners.size > 1)
            splashListBanner3.visibleIf(banners.size > 2)
            splashListBanner4.visibleIf(banners.size > 3)
            // Banners at index 4 or higher match no branch and are not shown.
            banners.forEachIndexed { index, banner ->
                when (index) {
                    0 -> setImage(splashListBannerImageView1, banner)
                    1 -> setImage(splashListBannerImageView2, banner)
                    2 -> setImage(splashListBannerImageView3, banner)
                    3 -> setImage(splashListBannerImageView4, banner)
                }
            }
        }
    }

    /**
     * Row for a single SplashListItemType.Banner. The cast in bind relies on getItemViewType
     * routing only Banner items to ItemBanner.
     */
    internal inner class SplashBannerViewHolder(itemView: View) : GalnenorViewHolder<SplashListItemType>(itemView) {
        private val splashListBannerImageView: AspectRatioImageView =
            itemView.findViewById(R.id.splashListBannerImageView)

        override fun bind(item: SplashListItemType) {
            item as SplashListItemType.Banner
            // The listener is set on every bind and reads itemClickListener at click time. The
            // click reports the row's item from the adapter's list.
            splashListBannerImageView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClickListener<SplashListItemType>)?.let { listener ->
                    safeLayoutPosition?.let { listener.onItemClick(items[it], it) }
                }
            }
            splashListBannerImageView.load(R.drawable.im_placeholder_landscape, item.url)
            splashListBannerImageView.setAspectRatio(item.aspectRatio)
        }
    }
}
