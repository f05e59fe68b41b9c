/*
 * Binds user comment rows with author, date, text, star rating, like and dislike counts and an
 * optional reply. Like and dislike taps are reported to a CommentItemClickListener. Holders find
 * their views once at creation, install tap handlers in init and fill everything in bind from the
 * UsersComment. Each tap passes the item at the holder's layoutPosition, read at tap time, and a
 * Boolean that tells the like icon from the dislike icon.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.vitrine.R
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.ui.widget.UserStarRateView

class VitrineProductsCommentsAdapter : GalnenorDiffUtilAdapter<UsersComment>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCommentsViewHolder {
        val binding = ProductCommentsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_product_user_comment,
                    parent,
                    false
                )
        )
        return binding
    }

    inner class ProductCommentsViewHolder(itemView: View) :
        GalnenorViewHolder<UsersComment>(itemView) {
        private val userName: TextView = itemView.findViewById(R.id.commentUserName)
        private val commentDate: TextView = itemView.findViewById(R.id.commentDate)
        private val commentBody: TextView = itemView.findViewById(R.id.commentBody)
        private val commentRate: UserStarRateView = itemView.findViewById(R.id.commentRate)
        private val commentLikeImage: ImageView = itemView.findViewById(R.id.commentLikeImage)
        private val commentLikes: TextView = itemView.findViewById(R.id.commentLikes)
        private val commentDislikeImage: ImageView = itemView.findViewById(R.id.commentDislikeImage)
        private val commentDislikes: TextView = itemView.findViewById(R.id.commentDislikes)
        private val replyContainer: LinearLayout = itemView.findViewById(R.id.replyContainer)
        private val replyUserName: TextView = itemView.findViewById(R.id.replyUserName)
        private val replyDate: TextView = itemView.findViewById(R.id.replyDate)
        private val replyBody: TextView = itemView.findViewById(R.id.replyBody)
        private val divider: View = itemView.findViewById(R.id.itemProductCommentDivider)

        /**
         * Tap handlers exist only when itemClickListener implements CommentItemClickListener; with
         * a plain item click listener the thumb icons do not react.
         */
        init {
            (itemClickListener as? CommentItemClickListener)?.let { clickListener ->
                commentLikeImage.setOnSafeClickListener {
                    // Ignores the tap when the holder has no valid position, so
                    // items[layoutPosition] cannot throw.
                    if (layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnSafeClickListener
                    // true marks the like icon; the dislike handler below sends false for the same
                    // comment.
                    clickListener.onCommentActionClicked(
                        true,
                        items[layoutPosition]
                    )
                }
                commentDislikeImage.setOnSafeClickListener {
                    if (layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnSafeClickListener
                    clickListener.onCommentActionClicked(
                        false,
                        items[layoutPosition]
                    )
                }
            }
        }

        override fun bind(item: UsersComment) {
            userName.text = item.user
            commentDate.text = item.date
            commentBody.text = item.comment
            // The star view takes a Float, so the rate is converted here.
            commentRate.rate = item.rate.toFloat()
            commentLikes.text = item.likes.likes.localized(true)
            commentDislikes.text = item.likes.dislikes.localized(true)
            // The bold icon is shown when item.likes.liked is true and the plain one otherwise;
            // the dislike icon follows disliked the same way.
            commentLikeImage.setImageResource(if (item.likes.liked) R.drawable.ic_thumbs_up_bold else R.drawable.ic_thumb_up)
            commentDislikeImage.setImageResource(if (item.likes.disliked) R.drawable.ic_thumbs_down_bold else R.drawable.ic_thumb_down)
            // When there is no reply the container is hidden, and its text views keep what an
            // earlier bind set, which stays out of sight.
            replyContainer.visibleIf(item.reply != null)
            item.reply?.let {
                replyUserName.text = it.user
                replyDate.text = it.date
                replyBody.text = it.comment
            }
            // The divider shows on every row except the last, judged by layoutPosition at bind
            // time.
            divider.visibleIf(layoutPosition != items.lastIndex)
        }
    }

    /**
     * Extends the generic item click listener so one object can be set as itemClickListener; the
     * holders here call only onCommentActionClicked.
     */
    interface CommentItemClickListener : RecyclerViewItemClick.RecyclerViewItemClickListener<UsersComment> {
        fun onCommentActionClicked(isLiked: Boolean, comment: UsersComment)
    }
}
