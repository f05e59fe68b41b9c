/*
 * Keeps one TalarPost in memory, set through one invoke and read as a StateFlow through the other,
 * starting at null.
 */
package galnenor.art.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.SetTalarArtUseCase
import galnenor.art.domain.model.TalarPost

class InMemoryTalarArtRepository : SetTalarArtUseCase, GetTalarArtUpdateUseCase {

    private val _art = MutableStateFlow<TalarPost?>(null)

    override operator fun invoke(art: TalarPost) {
        // StateFlow skips a value equal to the current one, so setting an equal post again emits
        // nothing.
        _art.value = art
    }

    override operator fun invoke(): StateFlow<TalarPost?> {
        return _art
    }
}
