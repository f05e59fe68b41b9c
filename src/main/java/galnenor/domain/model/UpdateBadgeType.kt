/*
 * Carries a latest id and badge count; the two subclasses add nothing, so only the subtype tells
 * which area they describe.
 */
package galnenor.domain.model

sealed class UpdateBadgeType(val latestId: Int, val badgeCount: Int) {
    class Challenge(latestId: Int, badgeCount: Int) : UpdateBadgeType(latestId, badgeCount)

    class Vitrine(latestId: Int, badgeCount: Int) : UpdateBadgeType(latestId, badgeCount)
}
