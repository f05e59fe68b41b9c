/*
 * Turns non-suspending emit calls into a flow, and replays the last value to a collector that
 * arrives before any collector has received it. emit stores the value, pushes it into a shared
 * flow with tryEmit and marks it uncollected, all under a lock. collect replays the stored value
 * if it is still marked, then forwards live values.
 */
package galnenor.domain.foundation.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MutableEventFlowImp<T> : MutableEventFlow<T> {
    private val isLatestEmissionCollected = AtomicBoolean(true)
    private var latestEmission: Any? = UninitializedValue
    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails, and a slow collector sees only
     * the newest buffered value.
     */
    private val internalFlow = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun asFlow(): Flow<T> {
        return this
    }

    override fun emit(value: T) {
        synchronized(this) {
            latestEmission = value
            internalFlow.tryEmit(value)
            isLatestEmissionCollected.set(false)
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // Replay the latest emission once if no collector has received it yet
        if (!isLatestEmissionCollected.get()) {
            latestEmission.also {
                if (it != UninitializedValue) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit(it as T)
                    isLatestEmissionCollected.set(true)
                }
            }
        }
        internalFlow.collect {
            isLatestEmissionCollected.set(true)
            collector.emit(it)
        }
    }
}
