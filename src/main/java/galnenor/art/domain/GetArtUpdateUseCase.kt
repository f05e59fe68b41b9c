/*
 * Exposes the current Art, possibly null, as a StateFlow for observers.
 */
package galnenor.art.domain

import kotlinx.coroutines.flow.StateFlow

interface GetArtUpdateUseCase {
    operator fun invoke(): StateFlow<Art?>
}
