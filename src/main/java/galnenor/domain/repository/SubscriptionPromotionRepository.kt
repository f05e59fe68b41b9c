/*
 * Records that a promotion was dismissed in a given area, along with its state, and reads each
 * area's promotion state back as a flow whose values may be null.
 */
package galnenor.domain.repository

import kotlinx.coroutines.flow.Flow
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState

interface SubscriptionPromotionRepository {
    fun promotionDismissed(area: SubscriptionPromotionArea, state: SubscriptionPromotionState)
    fun getPromotionState(area: SubscriptionPromotionArea): Flow<SubscriptionPromotionState?>

}
