/*
 * Compares old and new ad-mixed background photo lists for DiffUtil, with all comparison logic
 * taken from BaseAdListDiffCallback unchanged.
 */
package galnenor.design.ui.screens.background.onlinegallery.adapter

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.domain.model.ListWithAd

class OnlineGalleryDiffCallback(
    oldList: List<ListWithAd<OnlineBackgroundPhoto>>,
    newList: List<ListWithAd<OnlineBackgroundPhoto>>
) : BaseAdListDiffCallback<OnlineBackgroundPhoto>(oldList, newList)
