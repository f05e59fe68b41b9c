/*
 * Copies the badge counts from the badge use case into counterFlow, then refreshes the badges.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.UpdateBadgeType

private suspend fun MainFragmentViewModel.observeBadgeDataStore() {
    updateBadgeUseCase.getBadges().collect(object : FlowCollector<List<UpdateBadgeType>> {
        override suspend fun emit(value: List<UpdateBadgeType>) {
            // If a badge type is missing, its count is 0, so [Vitrine(3)] gives vitrine 3 and
            // challenge 0.
            counterFlow.value = counterFlow.value.copy(
                vitrine = value.find { it is UpdateBadgeType.Vitrine }?.badgeCount ?: 0,
                challenge = value.find { it is UpdateBadgeType.Challenge }?.badgeCount ?: 0
            )
            // This runs on every emission, after counterFlow already holds the new counts.
            updateBadges()
        }
    })
}
