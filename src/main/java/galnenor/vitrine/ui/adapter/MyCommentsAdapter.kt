/*
 * Shows the user's own comments in a list, one row per MyComment, with the product's image and
 * name, the comment's date, text and star rate, a colored status badge, like and dislike counts,
 * and the shop's reply if there is one. The adapter inflates item_my_comment for every row and
 * wraps it in a view holder. The holder finds its child views once, when it is built, and reuses
 * them on every bind. A row click passes the matching item and its position to the adapter's click
 * listener, and the divider is hidden under the last row.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.vitrine.R
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.ui.widget.UserStarRateView

class MyCommentsAdapter : GalnenorDiffUtilAdapter<MyComment>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentsViewHolder =
        ProductCommentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_comment, parent, false))

    inner class ProductCommentsViewHolder(itemView: View) : GalnenorViewHolder<MyComment>(itemView) {

        private val productImage: ImageView = itemView.findViewById(R.id.commentProductImage)

        private val statusContainer: CardView = itemView.findViewById(R.id.commentStatusContainer)

        private val statusDot: ImageView = itemView.findViewById(R.id.commentStatusDot)

        private val statusTitle: TextView = itemView.findViewById(R.id.commentStatusTitle)

        private val productName: TextView = itemView.findViewById(R.id.commentProductName)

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

        // The listener is cast and read only once, when the holder is built; if it is not a
        // RecyclerViewItemClickListener for MyComment, the row gets no click handler. A click is
        // dropped when safeLayoutPosition is null.
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<MyComment>)?.let { listener ->
                itemView.setOnSafeClickListener { view ->
                    this@ProductCommentsViewHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        // Writes every view on each call, because a recycled holder still shows the values of the
        // row it was bound to before.
        override fun bind(item: MyComment) {
            productImage.load(R.drawable.im_placeholder_square, item.product.photo)
            productName.text = item.product.name
            commentDate.text = item.comment.date
            commentBody.text = item.comment.comment
            statusTitle.text = item.status.title
            // The status text and dot both use the status color, while the card behind them uses
            // getContainerColor, so the badge background can be a different shade from the text on
            // it.
            statusTitle.setTextColor(item.status.color.getColor(statusTitle.context))
            statusDot.setColorFilter(item.status.color.getColor(statusDot.context))
            statusContainer.setCardBackgroundColor(item.status.color.getContainerColor(statusContainer.context))

            /*
            Rate
             */

            commentRate.rate = item.comment.rate.toFloat()


            /*
            Likes and replies
             */
            commentLikes.text = item.comment.likes.likes.localized(true)
            // Each thumb icon shows its bold drawable only when the user has already liked or
            // disliked the comment.
            commentDislikes.text = item.comment.likes.dislikes.localized(true)
            commentLikeImage.setImageResource(
                if (item.comment.likes.liked) R.drawable.ic_thumbs_up_bold else R.drawable.ic_thumb_up
            )
            commentDislikeImage.setImageResource(
                if (item.comment.likes.disliked) R.drawable.ic_thumbs_down_bold else R.drawable.ic_thumb_down
            )

            // The reply texts are written only when a reply exists, so a recycled row may keep an
            // older reply's text; it stays out of sight because the container is hidden here.
            replyContainer.visibleIf(item.comment.reply != null)

            item.comment.reply?.let { reply ->
                replyUserName.text = reply.user
                replyDate.text = reply.date
                replyBody.text = reply.comment
            }

            // With 3 items, the rows at positions 0 and 1 show a divider and the row at position 2
            // does not.
            divider.visibleIf(layoutPosition != items.size - 1)
        }

    }
}
