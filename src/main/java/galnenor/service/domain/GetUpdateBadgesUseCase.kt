/*
 * Starts a badge fetch tied to the given Job. It returns nothing, so any results stay with the
 * repository.
 */
package galnenor.service.domain

import kotlinx.coroutines.Job

class GetUpdateBadgesUseCase(
    private val updateBadgeRepository: UpdateBadgeRepository,
) {
    fun execute(context: Job) {
        updateBadgeRepository.getBadges(context)
    }
}
