/*
 * Holds the id of the last art passed to invoke(artId), exposed read-only as a StateFlow that
 * starts at null.
 */
package galnenor.art.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InMemoryArtDeleteRepository {
    private val _art = MutableStateFlow<Long?>(null)
    operator fun invoke(): StateFlow<Long?> = _art

    operator fun invoke(artId: Long) {
        _art.value = artId
    }
}
