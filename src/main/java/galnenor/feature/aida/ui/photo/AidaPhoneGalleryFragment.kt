/*
 * Gallery fragment whose crop setup and post-crop routing come from navigation arguments and
 * injected state. Crop aspect ratios come from the repository's current requirements, and the crop
 * size comes from maxSize. After a crop, handleCropResult does one of two things: it pops this
 * screen and opens the mask screen with the result URI, or it stores the URI through the use case
 * and pops. args is read lazily from the fragment's arguments.
 */
package galnenor.feature.aida.ui.photo

import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.domain.model.CropType
import galnenor.base.domain.usecase.SetAidaImageUriUseCase
import galnenor.feature.aida.AidaNavGraphDirections
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

@AndroidEntryPoint
class AidaPhoneGalleryFragment : Hilt_AidaPhoneGalleryFragment() {

    override fun getCropType(): CropType {
        return CropType.Aida
    }

    @Inject
    lateinit var repository: AidaRequirementsRepository

    @Inject
    lateinit var setAidaImageUriUseCase: SetAidaImageUriUseCase

    // Aspect ratios of the first photo slot that has no image yet
    override fun cropperAspectRatios(): List<Pair<Int, Int>> =
        repository.requirements.value?.photos.orEmpty().firstOrNull { it: AidaModelRequirementsInputs.Photo ->
            it.uri == null
        }?.aspectRatios?.map {
            // Each ratio's x and y become a Pair. The superclass ratios are used when requirements
            // are null, when no slot lacks a URI, or when that slot's aspectRatios is null. An
            // empty list is returned as is.
            Pair(it.x, it.y)
        } ?: super.cropperAspectRatios()

    /**
     * A positive maxSize gives a square crop, for example 512 gives (512, 512). The default -1, or
     * 0, gives null.
     */
    override fun getCropSize(): Pair<Int, Int>? =
        args.maxSize.takeIf {
            it > 0
        }?.let {
            Pair(it, it)
        }


    private val args by navArgs<AidaPhoneGalleryFragmentArgs>()

    override fun handleCropResult(data: Intent) {

        // In mask mode this screen is popped before navigating, so the mask screen takes its
        // place. Without a result URI the screen is only popped.
        if (args.mask) {
            findNavController().popBackStack()
            data.data?.let {
                findNavController().navigate(
                    AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(
                        it.toString()
                    )
                )
            }
        } else {

            // Without a result URI nothing is stored, but the screen is still popped.
            data.data?.let { uri ->
                setAidaImageUriUseCase.execute(
                    uri,
                    null
                )
            }

            findNavController().popBackStack()
        }
    }
}
