/*
 * Lets ViewModelProvider build CropperBitmapViewModel by passing the stored aspect ratios and size
 * to the assisted factory.
 */
package galnenor.cropper.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import galnenor.base.domain.model.GalnenorSize

internal class CropperBitmapViewModelFactory(
    private val assistedFactory: CropperBitmapViewModel.AssistedFactory,
    private val aspectRatios: List<Pair<Int, Int>>,
    private val galnenorSize: GalnenorSize
) : ViewModelProvider.Factory {

    /**
     * Whatever class modelClass names, the assisted factory's instance is returned, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = assistedFactory.create(aspectRatios, galnenorSize) as T

}
