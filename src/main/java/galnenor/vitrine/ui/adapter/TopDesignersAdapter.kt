/*
 * Shows a ranked list of designers in a RecyclerView, with its own layout for each of the first
 * three positions and a shared layout for the rest. getItemViewType maps a position to a view
 * type, onCreateViewHolder maps that type to a holder class and layout, and each holder's bind
 * fills the name, verified badge and avatar from a VitrineDesigners item. Clicks in every holder
 * look up the adapter's shared items list. The first-place holder also hosts a nested product
 * list, and its clicks go to the same listener.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.text.UserTextView
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.VitrineDesigners

/**
 * Only the distinctness of these view-type values matters, since getItemViewType produces them and
 * onCreateViewHolder switches on them.
 */
private const val NORMAL_DESIGNERS = 0
private const val FIRST_DESIGNER = 1
private const val SECOND_DESIGNER = 2
private const val THIRD_DESIGNER = 3

class TopDesignersAdapter : GalnenorDiffUtilAdapter<VitrineDesigners>() {

    /**
     * Rank comes from position alone: 0 gives FIRST_DESIGNER, 1 SECOND, 2 THIRD and 3 or more
     * NORMAL, so position 5 maps to NORMAL_DESIGNERS. Reordering items therefore changes which
     * designer gets the larger layouts.
     */
    override fun getItemViewType(position: Int): Int = when {

        position == 1 -> SECOND_DESIGNER

        position == 2 -> THIRD_DESIGNER

        position > 2 -> NORMAL_DESIGNERS

        else -> FIRST_DESIGNER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<VitrineDesigners> =
        when (viewType) {
            FIRST_DESIGNER -> FirstDesigner(
                LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_top_designer_first, parent, false)
            )

            SECOND_DESIGNER -> RankedDesigners(
                LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_top_designer_second, parent, false)
            )

            // THIRD_DESIGNER falls to the else branch below, which reuses the OtherDesigners
            // holder with another layout, so that layout needs the same profileUserInfo and
            // imageView ids.
            NORMAL_DESIGNERS -> OtherDesigners(
                LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_top_designers, parent, false)
            )

            else -> OtherDesigners(
                LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_top_designer_three, parent, false)
            )
        }

    /**
     * Used for position 2 and beyond; it binds only the name, badge and avatar.
     */
    inner class OtherDesigners(itemView: View) : GalnenorViewHolder<VitrineDesigners>(itemView) {

        private val userName: UserTextView = itemView.findViewById(R.id.profileUserInfo)

        private val avatar: ImageView = itemView.findViewById(R.id.imageView)


        /**
         * The listener is read once, when the holder is built; if it is not the nested click
         * listener type at that moment, this holder gets no click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineDesigners, ProductListModel>)?.let { clickListener ->

                itemView.setOnSafeClickListener {
                    // A click without a position is dropped; otherwise the item is taken from the
                    // adapter's current items at that position.
                    safeLayoutPosition?.also {
                        clickListener.onItemClick(items[it], it)
                    }

                }
            }

        }


        override fun bind(item: VitrineDesigners) {

            userName.setText(item.userInformation.fullName)

            userName.showBadge(item.userInformation.verified
            )
            avatar.load(
                R.drawable.im_user,
                item.userInformation.profile
            )

        }
    }


    /**
     * Used for position 1; it is like OtherDesigners but also shows the about-me text.
     */
    inner class RankedDesigners(itemView: View) : GalnenorViewHolder<VitrineDesigners>(itemView) {

        private val userName: UserTextView = itemView.findViewById(R.id.profileUserInfo)

        private val avatar: ImageView = itemView.findViewById(R.id.imageView)

        private val aboutMe: TextView = itemView.findViewById(R.id.aboutMeTextView)


        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineDesigners, ProductListModel>)?.let { clickListener ->

                itemView.setOnSafeClickListener {

                    safeLayoutPosition?.also {
                        clickListener.onItemClick(items[it], it)
                    }
                }
            }

        }


        override fun bind(item: VitrineDesigners) {

            userName.setText(item.userInformation.fullName)

            // Visibility is set on every bind, so a recycled holder does not keep an earlier
            // designer's visibility.
            aboutMe.visibleIf(item.aboutMe != null)

            aboutMe.setText(item.aboutMe)

            userName.showBadge(item.userInformation.verified
            )
            avatar.load(
                R.drawable.im_user,
                item.userInformation.profile
            )

        }
    }


    /**
     * Used for position 0; it adds a snapping nested list of the designer's products.
     */
    inner class FirstDesigner(itemView: View) : GalnenorViewHolder<VitrineDesigners>(itemView) {

        private val userName: UserTextView = itemView.findViewById(R.id.profileUserInfo)

        private val avatar: ImageView = itemView.findViewById(R.id.imageView)

        private val aboutMe: TextView = itemView.findViewById(R.id.aboutMeTextView)

        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

        /**
         * Each holder owns one product adapter for its whole life, so the diff in bind compares
         * against what this holder showed last.
         */
        private val adapter = VitrineHomeProductsAdapter()

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineDesigners, ProductListModel>)?.let { clickListener ->

                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.also {
                        clickListener.onItemClick(items[it], it)
                    }
                }

                // Product clicks in the nested list are forwarded as nested item clicks, but only
                // when the outer listener has the nested type.
                adapter.setItemClickListener { itemModel, adapterPosition ->
                    clickListener.onNestedItemClick(itemModel, adapterPosition)
                }

            }
            // The snap helper and adapter are attached once, at construction, because attaching a
            // LinearSnapHelper to a RecyclerView that already has a fling listener throws.
            LinearSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }


        override fun bind(item: VitrineDesigners) {
            userName.setText(item.userInformation.fullName)

            aboutMe.visibleIf(item.aboutMe != null)

            aboutMe.setText(item.aboutMe)

            userName.showBadge(item.userInformation.verified
            )

            // An empty product list hides the nested list; the diff below still runs, so the
            // nested adapter is emptied too.
            recyclerView.visibleIf(item.products.isNotEmpty())

            avatar.load(
                R.drawable.im_user,
                item.userInformation.profile
            )

            // Diffs the nested adapter's current items against this designer's products, so
            // rebinding to another designer replaces the list through item-level updates.
            adapter.updateItems(
                VitrineProductDiffCallback(
                    oldList = adapter.items,
                    newList = item.products
                )
            )
        }
    }
}
