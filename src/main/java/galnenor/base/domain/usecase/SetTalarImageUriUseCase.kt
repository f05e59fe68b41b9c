/*
 * Accepts one image Uri, which may be null.
 */
package galnenor.base.domain.usecase

import android.net.Uri

interface SetTalarImageUriUseCase {
    fun execute(
        uri: Uri?
    )
}
