/*
 * Diffs old and new art lists, ad entries included, with the base ad-list diff logic as it is.
 */
package galnenor.arts.ui.adapter

import galnenor.arts.data.MyArtsModel
import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.domain.model.ListWithAd

class ArtsDiffCallback(
    oldList: List<ListWithAd<MyArtsModel>>,
    newList: List<ListWithAd<MyArtsModel>>,
) : BaseAdListDiffCallback<MyArtsModel>(oldList, newList)
