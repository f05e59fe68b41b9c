/*
 * Shows social links as circular icon buttons, with the item list held by GalnenorDiffUtilAdapter.
 * Each holder styles its button from the link's name. If the click listener accepts SocialLink,
 * the holder reports taps with the item and its position.
 */
package galnenor.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import galnenor.base.R
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.getBackground
import galnenor.base.ui.util.getIcon
import galnenor.base.ui.util.getTint
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.domain.model.SocialLink

class SocialLinksAdapter : GalnenorDiffUtilAdapter<SocialLink>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialLinkViewHolder =
        SocialLinkViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_social_link, parent, false)
        )

    inner class SocialLinkViewHolder(itemView: View) :
        GalnenorViewHolder<SocialLink>(itemView) {
        private val circularIconButton: CircularIconButton =
            itemView.findViewById(R.id.socialLinkItemView)

        init {
            // The listener is read only once, when the holder is built. A listener of any other
            // type, or no listener, leaves the button with no click handler.
            val listener = itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SocialLink>
            listener?.let {
                circularIconButton.setOnSafeClickListener {
                    // A null position skips the callback. The item is looked up when the tap
                    // happens, so updates made after binding are reflected.
                    this@SocialLinksAdapter.getSafeLayoutPosition(this@SocialLinkViewHolder)?.let { position ->
                        listener.onItemClick(
                            items[position],
                            position
                        )
                    }
                }
            }
        }

        override fun bind(item: SocialLink) = with(receiver = circularIconButton) {
            // The background, icon and tint all depend only on item.name. The tint is a colour
            // resource turned into a colour through the item view's context.
            setBackgroundResource(getBackground(item.name))
            setIcon(getIcon(item.name))
            setTint(itemView.context.getColorFromResources(getTint(item.name)))
        }
    }
}
