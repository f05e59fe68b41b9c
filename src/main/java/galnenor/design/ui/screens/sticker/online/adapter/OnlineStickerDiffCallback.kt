/*
 * Compares old and new photo lists with ad slots; all diff rules come from BaseAdListDiffCallback.
 */
package galnenor.design.ui.screens.sticker.online.adapter

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.ListWithAd

class OnlineStickerDiffCallback(
    oldList: List<ListWithAd<OnlinePhoto>>,
    newList: List<ListWithAd<OnlinePhoto>>,
) : BaseAdListDiffCallback<OnlinePhoto>(oldList, newList)
