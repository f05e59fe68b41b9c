package galnenor.base.domain.usecase

import android.net.Uri

/**
 * Takes an image Uri together with a separate, optional, mask Uri.
 */
interface SetAidaImageUriUseCase {
    fun execute(
        uri: Uri,
        mask: Uri?
    )
}
