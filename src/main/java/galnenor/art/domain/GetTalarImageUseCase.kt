/*
 * Single-method contract exposing an image Uri as a StateFlow that may hold null.
 */
package galnenor.art.domain

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

fun interface GetTalarImageUseCase {
    fun execute(): StateFlow<Uri?>
}
