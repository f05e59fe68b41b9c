/*
 * Diffs old and new art lists with ad slots, using BaseAdListDiffCallback unchanged with no rules
 * of its own.
 */
package galnenor.art.presentation.adapter

import galnenor.art.domain.Art
import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.domain.model.ListWithAd

internal class ArtsDiffCallback(
    oldList: List<ListWithAd<Art>>,
    newList: List<ListWithAd<Art>>
) : BaseAdListDiffCallback<Art>(oldList, newList)
