/*
 * Shows a list of project rows mixed with ad slots in a RecyclerView, picking one of three holders
 * per row from the type that getItemViewType returns. Local rows show a name and a thumbnail
 * loaded through Picasso. Shared rows show a name and reflect the project's loading flag on their
 * add button. Ad rows get a layout chosen by ad service. On each click, a holder reads its current
 * position, looks the row up in the adapter's items list and passes both to the removable-item
 * listener.
 */
package galnenor.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.project.R
import galnenor.ui.ProjectFile

class ProjectsAdapter(
    activity: Activity,
    adProviders: AdProvider
) :
    GalnenorAdDiffUtilAdapter<ProjectFile>(activity, adProviders) {

    /**
     * The viewType values handled here must match those returned by getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<ListWithAd<ProjectFile>> {
        return when (viewType) {
            0 -> {
                ProjectViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_project_local, parent, false)
                )
            }

            1 -> {
                SharedProjectViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_project_shared, parent, false)
                )
            }

            else -> {
                // Ad rows inflate a plain container, and the lambda maps the chosen
                // AdProviderService to the project-styled layout for that service's ad.
                AdViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_ad_container, parent, false)
                ) { adServiceProvider ->
                    when (adServiceProvider) {
                        AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_project
                        AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_project
                    }
                }
            }
        }


    }

    // 0: local project, 1: shared project, otherwise an ad slot
    override fun getItemViewType(position: Int): Int {
        // A row whose item is null gives null here and falls to 2, so it gets an AdViewHolder. For
        // example, a ListWithAd with no ProjectFile becomes an ad slot.
        return when (items[position].item?.isShared) {
            false -> 0
            true -> 1
            else -> 2
        }
    }


    inner class ProjectViewHolder(view: View) :
        GalnenorViewHolder<ListWithAd<ProjectFile>>(view) {
        private val image: ImageView = view.findViewById(R.id.itemProjectAvatar)
        private val name: TextView = view.findViewById(R.id.itemProjectTitle)
        private val delete: FrameLayout = view.findViewById(R.id.itemProjectRemove)


        /**
         * Click handlers are attached only when itemClickListener is a
         * RecyclerViewRemovableItemClickListener at the moment the holder is built. With any other
         * listener, or none, this row ignores taps.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<ListWithAd<ProjectFile>>)?.let { listener ->
                view.setOnSafeClickListener {
                    // The position is read at tap time, not bind time, so the row clicked is the
                    // one at the holder's current place. When getSafeLayoutPosition gives null,
                    // the tap is dropped.
                    this@ProjectViewHolder.getSafeLayoutPosition()?.toInt()?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
                // Tapping the remove area calls onItemRemoveClick, while tapping the rest of the
                // row calls onItemClick with the same row and position.
                delete.setOnSafeClickListener {
                    this@ProjectViewHolder.getSafeLayoutPosition()?.toInt()?.let { position ->
                        listener.onItemRemoveClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ListWithAd<ProjectFile>) {
            // Ad rows carry no project, so bind leaves the views as they are.
            val projectItem = item.item ?: return
            name.text = projectItem.name.localized()
            // With a thumbnail, Picasso shows the placeholder, then fits and centre-crops the
            // image. Without one, the placeholder is set directly, so a recycled view does not
            // keep another project's picture.
            projectItem.projectThumbnail?.let {
                Picasso.get()
                    .load(it.uri)
                    .placeholder(R.drawable.im_placeholder_square)
                    .fit()
                    .centerCrop()
                    .into(image)
            } ?: image.load(R.drawable.im_placeholder_square)
        }
    }

    /**
     * Shared rows have no thumbnail, and only the add button, not the whole row, triggers
     * onItemClick.
     */
    inner class SharedProjectViewHolder(view: View) :
        GalnenorViewHolder<ListWithAd<ProjectFile>>(view) {
        private val name: TextView = view.findViewById(R.id.itemProjectTitle)
        private val delete: CircularIconButton = view.findViewById(R.id.itemProjectRemove)
        private val addButton: CircularIconButton = view.findViewById(R.id.itemProjectAdd)

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<ListWithAd<ProjectFile>>)?.let { listener ->
                addButton.setOnSafeClickListener {
                    this@SharedProjectViewHolder.getSafeLayoutPosition()?.toInt()?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
                delete.setOnSafeClickListener {
                    this@SharedProjectViewHolder.getSafeLayoutPosition()?.toInt()?.let { position ->
                        listener.onItemRemoveClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ListWithAd<ProjectFile>) {
            val projectItem = item.item ?: return
            name.text = projectItem.name.localized()

            // Set on every bind, so rebinding after isLoading changes turns the button's loading
            // state on or off.
            addButton.showLoading(projectItem.isLoading)


        }
    }

}
