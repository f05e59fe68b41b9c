/*
 * Reuses the base ad-list diff rules for post lists and adds no comparison logic of its own.
 */
package galnenor.blog.presentation.blog.adapter

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.blog.domain.Post
import galnenor.domain.model.ListWithAd

class PostsDiffCallback(
    oldList: List<ListWithAd<Post>>,
    newList: List<ListWithAd<Post>>
) : BaseAdListDiffCallback<Post>(oldList, newList)
