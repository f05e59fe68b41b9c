/*
 * Flow of one-off events that non-suspending code can push through emit.
 */
package galnenor.domain.foundation.flow

import kotlinx.coroutines.flow.Flow

interface MutableEventFlow<T> : Flow<T> {
    fun emit(value: T)
    fun asFlow(): Flow<T>
}
