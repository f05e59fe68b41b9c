/*
 * Returns the update badges as a state flow of lists.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.UpdateBadgeType

interface UpdateBadgeUseCase {
    fun getBadges(): StateFlow<List<UpdateBadgeType>>
}
