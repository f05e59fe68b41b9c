/*
 * Shows challenge photos in a list: each row loads the photo and the user's avatar over
 * placeholder drawables, shows the user's name and formats the localized vote count through a
 * string resource. Rows read from the item list held by the GalnenorDiffUtilAdapter base. While
 * isLiking is set, the heart is swapped for a progress bar, and tapping the heart reports the item
 * and its position to the adapter's listener when that listener is a
 * RecyclerViewItemClickListener.
 */
package galnenor.challenge.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.challenge.R
import galnenor.challenge.domain.ChallengePhoto

class ChallengePhotosAdapter :
    GalnenorDiffUtilAdapter<ChallengePhoto>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostThumbnailViewHolder {
        return PostThumbnailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_challenge_photo, parent, false)
        )
    }

    inner class PostThumbnailViewHolder(itemView: View) :
        GalnenorViewHolder<ChallengePhoto>(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.challengeLikeItemImageView)
        private val avatar = itemView.findViewById<ImageView>(R.id.challengeLikeItemAvatarImageView)
        private val title = itemView.findViewById<TextView>(R.id.challengeLikeItemTitle)
        private val user = itemView.findViewById<TextView>(R.id.challengeLikeItemUserTitle)
        private val like = itemView.findViewById<ImageView>(R.id.challengePhotoLikeImageView)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.challengePhotoLikeLoading)


        override fun bind(item: ChallengePhoto) {
            image.load(R.drawable.im_placeholder_square, item.url)

            avatar.load(R.drawable.im_user, item.user.profile)

            // Both branches set both views because holders are recycled and would otherwise keep
            // the previous row's visibility.
            if (item.isLiking) {
                progressBar.visible()
                like.gone()
            } else {
                like.visible()
                progressBar.gone()
            }

            // Filled heart when isVoted is true, outline otherwise.
            like.setImageResource(if (item.isVoted) R.drawable.ic_heart_filled else R.drawable.ic_heart)

            user.text = item.user.fullName

            title.text = itemView.context.resources.getString(
                R.string.photo_likes, item.votes.localized()
            )


        }

        /**
         * The listener is read once, when the holder is built, so only a listener set before
         * holders are created gets wired to the heart; if the cast fails, no handler is attached.
         */
        init {

            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ChallengePhoto>)?.let { postClickListener ->
                like.setOnSafeClickListener {
                    // The position is looked up at tap time rather than bind time, so the reported
                    // item matches the row's current place; when getSafeLayoutPosition returns
                    // null the tap is dropped.
                    getSafeLayoutPosition()?.let { position ->
                        postClickListener.onItemClick(
                            items[position],
                            position
                        )
                    }
                }
            }

        }

    }
}
