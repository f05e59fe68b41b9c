/*
 * Compares old and new ad-mixed mask photo lists for DiffUtil, using only the logic inherited from
 * BaseAdListDiffCallback.
 */
package galnenor.design.ui.screens.background.mask

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.ListWithAd

class OnlineMaskDiffCallback(
    oldList: List<ListWithAd<OnlinePhoto>>,
    newList: List<ListWithAd<OnlinePhoto>>
) : BaseAdListDiffCallback<OnlinePhoto>(oldList, newList)
