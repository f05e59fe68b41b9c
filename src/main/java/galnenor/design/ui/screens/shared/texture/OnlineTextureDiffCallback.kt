/*
 * Adds no logic of its own: both lists go straight to BaseAdListDiffCallback, which holds every
 * comparison rule.
 */
package galnenor.design.ui.screens.shared.texture

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.ListWithAd

class OnlineTextureDiffCallback(
    oldList: List<ListWithAd<OnlinePhoto>>,
    newList: List<ListWithAd<OnlinePhoto>>
) : BaseAdListDiffCallback<OnlinePhoto>(oldList, newList)
