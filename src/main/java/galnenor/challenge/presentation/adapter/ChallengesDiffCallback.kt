/*
 * Diffs old and new challenge lists that contain ad entries, leaving all comparison logic to
 * BaseAdListDiffCallback.
 */
package galnenor.challenge.presentation.adapter

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.challenge.domain.Challenge
import galnenor.domain.model.ListWithAd

class ChallengesDiffCallback(
    oldList: List<ListWithAd<Challenge>>,
    newList: List<ListWithAd<Challenge>>
) : BaseAdListDiffCallback<Challenge>(oldList, newList)
