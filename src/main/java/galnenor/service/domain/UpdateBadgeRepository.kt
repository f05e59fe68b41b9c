/*
 * Badge contract: a Job-bound fetch plus setters for the vitrine and challenge last ids.
 */
package galnenor.service.domain

import kotlinx.coroutines.Job

interface UpdateBadgeRepository {
    fun getBadges(appScopeJob: Job)
    fun updateVitrineLastId(lastId: Int)
    fun updateChallengeLastId(lastId: Int)
}
