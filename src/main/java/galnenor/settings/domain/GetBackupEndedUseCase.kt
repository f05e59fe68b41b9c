/*
 * Observes backup-end events as a Flow of Unit signals.
 */
package galnenor.settings.domain

import kotlinx.coroutines.flow.Flow

interface GetBackupEndedUseCase {
    fun execute(): Flow<Unit>
}
