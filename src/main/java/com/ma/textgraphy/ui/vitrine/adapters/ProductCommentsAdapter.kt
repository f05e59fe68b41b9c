/*
 * Shows a list of comments as item_comment cards and lets the user like or dislike them through
 * RestApi. Each holder fills in the reply, rating and status, and, when the comment refers to a
 * product, the product photo and title, which report the product id to the click listener. A like
 * or dislike tap sends an action string to likeComment. A successful reply overwrites the counts
 * and flags inside the same Comment object held in the list, and notifyDataSetChanged then redraws
 * the rows from that data. With showLikes false the like controls are hidden and no request can
 * start.
 */
package com.ma.textgraphy.ui.vitrine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.data.models.Comment
import com.ma.textgraphy.data.models.Likes
import com.ma.textgraphy.helper.functionary.UserInfo
import com.ma.textgraphy.view.customViews.StatusView
import com.ma.textgraphy.view.customViews.UserRateView
import com.squareup.picasso.Picasso

class ProductCommentsAdapter(
    private val comments: List<Comment>,
    private val showLikes: Boolean,
    private val restApi: RestApi?,
    private val userInfo: UserInfo?

) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setOnCommentItemClickListener; while it is null, taps on a product title or
     * photo do nothing.
     */
    private var onCommentItemClickListener: OnCommentItemClickListener? = null

    fun setOnCommentItemClickListener(onCommentItemClickListener: OnCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener
    }

    fun interface OnCommentItemClickListener {
        fun onProductClick(productId: Int)
    }

    /**
     * There is only one view type, so every row is a CommentViewHolder, and onBindViewHolder
     * relies on that cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_comment,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CommentViewHolder).bindView(position)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userName: TextView = itemView.findViewById(R.id.userName)
        private val date: TextView = itemView.findViewById(R.id.date)
        private val commentTV: TextView = itemView.findViewById(R.id.comment)
        private val likesTV: TextView = itemView.findViewById(R.id.likesTV)
        private val dislikesTV: TextView = itemView.findViewById(R.id.dislikesTV)
        private val replyUserName: TextView = itemView.findViewById(R.id.replyUserName)
        private val replyComment: TextView = itemView.findViewById(R.id.replyComment)
        private val replyDate: TextView = itemView.findViewById(R.id.replyDate)
        private val replyCV: CardView = itemView.findViewById(R.id.replyCV)
        private val statusView: StatusView = itemView.findViewById(R.id.statusView)
        private val likesIV: ImageView = itemView.findViewById(R.id.likesIV)
        private val productPhoto: ImageView  = itemView.findViewById(R.id.productPhoto)
        private val dislikesIV: ImageView = itemView.findViewById(R.id.dislikesIV)
        private val userRate: UserRateView = itemView.findViewById(R.id.userRate)

        fun bindView (
            pos: Int
        ) {

            val comment = comments[pos]

            // Holders are recycled, so each optional section sets its visibility in both branches.
            // Otherwise a reply card from an earlier comment would stay visible.
            comment.reply?.let {
                replyCV.visibility = View.VISIBLE
                replyComment.text = it.comment
                replyDate.text = it.date
                replyUserName.text = it.user.name
            } ?: kotlin.run {
                replyCV.visibility = View.GONE
            }
            userRate.setRate(comment.stars)
            commentTV.text = comment.comment
            date.text = comment.date
            userName.text = comment.user.name
            likesTV.text = "${comment.likes.likes}"
            dislikesTV.text = "${comment.likes.dislikes}"
            if (showLikes) {
                if (comment.likes.isLiked) {
                    likesIV.setImageResource(R.drawable.ic_liked)
                } else {
                    likesIV.setImageResource(R.drawable.ic_like)
                }
                if (comment.likes.isDisliked) {
                    dislikesIV.setImageResource(R.drawable.ic_disliked)
                } else {
                    dislikesIV.setImageResource(R.drawable.ic_dislike)
                }

                likesTV.text = "${comment.likes.likes}"
                dislikesTV.text = "${comment.likes.dislikes}"
                // The action follows the current state: tapping like on a comment with isLiked
                // true sends "remove", otherwise "like". The flag is read at tap time from the
                // shared comment, so the latest server state decides.
                likesIV.setOnClickListener {
                    likeComment(comment.id, if (comment.likes.isLiked) "remove" else "like", comment)
                }
                dislikesIV.setOnClickListener {
                    likeComment(comment.id, if (comment.likes.isDisliked) "remove" else "dislike", comment)
                }
            } else {
                likesIV.visibility = View.GONE
                dislikesIV.visibility = View.GONE
                likesTV.visibility = View.GONE
                dislikesTV.visibility = View.GONE
            }

            comment.status?.let {
                statusView.visibility = View.VISIBLE
                statusView.setStatus(it.color)
                statusView.setTitle(it.title)
            } ?: kotlin.run {
                statusView.visibility = View.GONE
            }

            // A product replaces the user name set above with the product title, and tapping
            // either the title or the photo reports product.id.
            comment.product?.let { product ->
                userName.text = product.title
                productPhoto.visibility = View.VISIBLE
                Picasso.get().load(product.photo).placeholder(R.drawable.lod).into(productPhoto)
                userName.setOnClickListener {
                    onCommentItemClickListener?.onProductClick(product.id)
                }
                productPhoto.setOnClickListener {
                    onCommentItemClickListener?.onProductClick(product.id)
                }
            } ?: kotlin.run {
                productPhoto.visibility = View.GONE
                statusView.visibility = View.GONE
            }
        }

        /**
         * The request is sent only when both userInfo and restApi are non-null; if either is
         * missing, the tap is ignored without any message.
         */
        fun likeComment(commentId: Int, action: String, comment: Comment) {
            userInfo?.let { _ ->
                restApi?.let { api ->
                    api.likeComment(object : RestApi.OnLikeComment {
                        override fun onOk(like: Likes?) {

                            // A null body leaves the counts as they were. The values are copied
                            // into the comment's existing Likes object, so the entry in the list
                            // already holds them when rows are rebound.
                            like?.let {
                                comment.likes.likes = it.likes
                                comment.likes.dislikes = it.dislikes
                                comment.likes.isLiked = it.isLiked
                                comment.likes.isDisliked = it.isDisliked

                                // Rebinds every row, so this row's icons and numbers are redrawn
                                // from the updated flags and counts.
                                notifyDataSetChanged()
                            }

                        }

                        // Errors, unauthorized replies and failures have empty handlers, so the
                        // row keeps its previous counts and icons.
                        override fun onError(errors: MutableMap<String, MutableList<String>>) {
                        }

                        override fun onUnAuth() {
                        }

                        override fun onFailed() {
                        }

                    }, commentId, action)
                }
            }

        }
    }
}
