/*
 * Holds the current update badges in a state flow. For each badge type, the latest seen id is
 * stored in LocalStorage through two delegated properties, so those ids outlive this object while
 * the badge list does not.
 */
package galnenor.service.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.UpdateBadgeUseCase
import galnenor.domain.store.UpdatesBadgeDataStore

class InMemoryUpdateBadgeDataStore(private val localStorage: LocalStorage) : UpdatesBadgeDataStore,
    UpdateBadgeUseCase {
    /**
     * Every read and write of this property goes to storage under "vitrine_seen", and it reads as
     * 0 until something is written.
     */
    private var vitrine: Int by VitrineSeenDelegate(localStorage, "vitrine_seen", 0)
    private var challenge: Int by ChallengeSeenDelegate(localStorage, "challenge_seen", 0)

    private val _updateBadge = MutableStateFlow(emptyList<UpdateBadgeType>())
    override fun getBadges(): StateFlow<List<UpdateBadgeType>> = _updateBadge

    override fun badgeRetrieved(item: UpdateBadgeType) {
        // Replace any badge of the same type, then remember its latest id
        _updateBadge.value = _updateBadge.value.filterNot { it::class == item::class } + item
        // Saving the latest id here lets a later mapToBadgeUpdate call pair fresh server counts
        // with it.
        when (item) {
            is UpdateBadgeType.Challenge -> challenge = item.latestId
            is UpdateBadgeType.Vitrine -> vitrine = item.latestId
        }
    }

    /**
     * Replaces the whole list but leaves the stored seen ids unchanged, unlike badgeRetrieved.
     */
    override fun badgesRetrieved(items: List<UpdateBadgeType>) {
        _updateBadge.value = items
    }


}
