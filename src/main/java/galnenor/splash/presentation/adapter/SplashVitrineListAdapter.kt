/*
 * Shows SplashProduct entries as rows inflated from item_splash_vitrine, each with a photo and a
 * localized name. onCreateViewHolder returns a PostViewHolder per row. That holder caches its two
 * views, attaches the item click handler once in init, and bind pushes a product's photo and name
 * into the cached views on every rebind.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.splash.R
import galnenor.splash.domain.model.SplashProduct

class SplashVitrineListAdapter(
    items: List<SplashProduct>
) : GalnenorAdapter<SplashProduct>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_splash_vitrine, parent, false)

        return PostViewHolder(view)
    }


    inner class PostViewHolder(itemView: View) : GalnenorViewHolder<SplashProduct>(itemView) {

        private val vitrineSplashItemImageView: ImageView =
            itemView.findViewById(R.id.vitrineSplashItemImageView)
        private val vitrineSplashItemName: TextView =
            itemView.findViewById(R.id.vitrineSplashItemName)

        /**
         * The cast to the SplashProduct listener is done once per holder. A listener set later, or
         * one of a different kind, leaves this row unclickable.
         */
        init {

            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SplashProduct>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // Resolving the position inside the click rather than capturing it keeps the
                    // callback in step with the row's current place. A null position means no
                    // callback, and otherwise the listener gets the item at that index together
                    // with the index.
                    getSafeLayoutPosition(this@PostViewHolder)?.toInt()?.let { listener.onItemClick(items[it], it) }
                }
            }

        }

        override fun bind(item: SplashProduct) {
            vitrineSplashItemImageView.load(
                R.drawable.im_placeholder_square,
                item.photo
            )
            vitrineSplashItemName.text = item.name.localized()
        }
    }
}
