/*
 * Holds one image Uri in a StateFlow that both use cases share: execute(uri) replaces it,
 * including with null, and execute() returns the flow for observers.
 */
package galnenor.art.data

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.base.domain.usecase.SetTalarImageUriUseCase

class TalarImageRepository: SetTalarImageUriUseCase, GetTalarImageUseCase {
    private val flow: MutableStateFlow<Uri?> = MutableStateFlow(null)
    override fun execute(): StateFlow<Uri?> {
        return flow
    }

    override fun execute(uri: Uri?) {
        flow.update { uri }
    }
}
