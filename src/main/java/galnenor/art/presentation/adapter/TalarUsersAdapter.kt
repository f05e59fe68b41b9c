/*
 * Lists Talar users as rows with an avatar, a full name and a verified badge, with no ad slots.
 * Each holder forwards taps on its row to the adapter's item click listener, which must be typed
 * for TalarUserBrief.
 */
package galnenor.art.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.art.R
import galnenor.art.domain.model.TalarUserBrief
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.text.UserTextView

internal class TalarUsersAdapter : GalnenorDiffUtilAdapter<TalarUserBrief>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostThumbnailViewHolder =
        PostThumbnailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false)
        )

    inner class PostThumbnailViewHolder(itemView: View) : GalnenorViewHolder<TalarUserBrief>(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.userAvatar)
        private val user = itemView.findViewById<UserTextView>(R.id.userText)
        override fun bind(item: TalarUserBrief) {
            // The im_user drawable serves as the placeholder for the profile image.
            image.load(R.drawable.im_user, item.info.profile)
            user.setText(item.info.fullName)
            user.showBadge(item.info.verified)
        }

        init {
            // The tap is passed on only when the listener is typed to TalarUserBrief; any other
            // listener type makes the cast null and the tap is dropped.
            itemView.setOnSafeClickListener { _ ->
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<TalarUserBrief>)?.onItemClick(
                    items[layoutPosition], layoutPosition
                )
            }
        }
    }
}
