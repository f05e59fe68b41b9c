/*
 * Single-method contract exposing the latest TalarPost as a StateFlow that may hold null.
 */
package galnenor.art.domain

import kotlinx.coroutines.flow.StateFlow
import galnenor.art.domain.model.TalarPost

fun interface GetTalarArtUpdateUseCase {
    operator fun invoke(): StateFlow<TalarPost?>
}
