/*
 * Signals the end of a backup as a one-shot event: ended() emits into a shared flow, and execute()
 * hands that same flow to collectors.
 */
package galnenor.settings.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import galnenor.settings.domain.GetBackupEndedUseCase
import galnenor.settings.domain.SetBackupEndedUseCase

internal class InMemoryBackupEndedRepository : SetBackupEndedUseCase, GetBackupEndedUseCase {
    /**
     * With no replay, a collector that subscribes after ended() misses the event. One buffer slot
     * with DROP_OLDEST lets tryEmit succeed without suspending.
     */
    private val flow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun ended() {
        flow.tryEmit(Unit)
    }

    override fun execute(): Flow<Unit> = flow
}
