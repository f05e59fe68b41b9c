/*
 * Diffs old and new Talar post lists with ad slots, using BaseAdListDiffCallback with no rules of
 * its own.
 */
package galnenor.art.presentation.adapter

import galnenor.art.domain.model.TalarPost
import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.domain.model.ListWithAd

internal class TalarPostDiffCallback(
    oldList: List<ListWithAd<TalarPost>>,
    newList: List<ListWithAd<TalarPost>>
) : BaseAdListDiffCallback<TalarPost>(oldList, newList)
