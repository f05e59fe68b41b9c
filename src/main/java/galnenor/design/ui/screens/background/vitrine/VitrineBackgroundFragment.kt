/*
 * Lets the user pick a vitrine photo, sends it through the cropper screen and hands the cropped
 * result to the view model. A tap on a file goes to cropImage, which gets an Intent for the
 * Cropper screen with the Background crop type from the navigator and launches it through
 * photoCropIntent. The result comes back in onGalnenorActivityResult, which forwards the Uri only
 * on RESULT_OK when both the Intent and its data are non-null. viewResumed is called from both
 * onViewCreated and onResume, so it runs twice when the view is first shown.
 */
package galnenor.design.ui.screens.background.vitrine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.model.CropType
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhotoFile

@AndroidEntryPoint
class VitrineBackgroundFragment : Hilt_VitrineBackgroundFragment() {

    override val viewModel: VitrineBackgroundViewModel by viewModels()

    companion object {
        fun create(): VitrineBackgroundFragment {
            return VitrineBackgroundFragment()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val photoCropIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalnenorActivityResult(it.resultCode,it.data) }

    private fun onGalnenorActivityResult(resultCode: Int, data: Intent?) {
        // A callback method to handle the response
        if (resultCode == Activity.RESULT_OK) {
            // The cropped image's Uri is passed on to the view model
            data?.let { safeData ->
                safeData.data?.let { safeUri ->
                    viewModel.photoCropped(safeUri)
                }
            }
        }

    }

    override fun fileClicked(item: VitrinePhotoFile) {
        cropImage(item.uri)
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
    }

    private fun cropImage(sourceUri: Uri) {
        // navigateTo must yield the Intent that launch expects here, so the cropper's answer
        // returns through photoCropIntent.
        photoCropIntent.launch(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.Cropper(
                    uri = sourceUri, cropType = CropType.Background
                )
            )
        )
    }
}
