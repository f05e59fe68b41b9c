/*
 * Write side for update badges: accepts either a whole list or a single badge.
 */
package galnenor.domain.store

import galnenor.domain.model.UpdateBadgeType

interface UpdatesBadgeDataStore {
    fun badgesRetrieved(badges: List<UpdateBadgeType>)
    fun badgeRetrieved(badge: UpdateBadgeType)
}
