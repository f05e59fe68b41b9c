/*
 * Keeps the latest Art in one StateFlow that serves both use cases: invoke(art) writes it, and
 * invoke() returns the read-only flow, which is null until the first write.
 */
package galnenor.art.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import galnenor.art.domain.Art
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.SetArtUseCase

class InMemoryArtRepository: SetArtUseCase, GetArtUpdateUseCase {
    private val _art: MutableStateFlow<Art?> = MutableStateFlow(null)
    override operator fun invoke(): StateFlow<Art?> = _art

    override operator fun invoke(art: Art) {
        _art.value = art
    }
}
