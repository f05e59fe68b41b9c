/*
 * Diffs old and new user Talar post lists with ad slots, using BaseAdListDiffCallback with no
 * rules of its own.
 */
package galnenor.art.presentation.adapter

import galnenor.art.domain.model.UserTalarPost
import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.domain.model.ListWithAd

internal class TalarUserPostDiffCallback(
    oldList: List<ListWithAd<UserTalarPost>>,
    newList: List<ListWithAd<UserTalarPost>>
) : BaseAdListDiffCallback<UserTalarPost>(oldList, newList)
