/*
 * Sticker photo picker screen. Tapping a photo file opens the cropper with CropType.Sticker for
 * that file's uri. A successful crop result's uri goes to the view model, which publishes it as a
 * sticker layer. The create factory stores the isReplace flag in the arguments, and onViewCreated
 * passes it on to the view model.
 */
package galnenor.design.ui.screens.sticker.vitrine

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
import galnenor.base.util.bundleOf
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhotoFile

@AndroidEntryPoint
class VitrineStickerFragment : Hilt_VitrineStickerFragment() {
    override val viewModel: VitrineStickerViewModel by viewModels()

    companion object {
        fun create(isReplace: Boolean = false) = VitrineStickerFragment().apply {
            arguments = bundleOf("isReplace" to isReplace)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewResumed is also called from onResume, so it runs twice when the screen is first
        // shown.
        viewModel.viewResumed()
        // The flag is only ever turned on here, and the default of false is left unchanged when
        // the argument is false.
        if (requireArguments().getBoolean("isReplace")) {
            viewModel.setIsReplace()
        }
    }

    override fun fileClicked(item: VitrinePhotoFile) {
        cropImage(item.uri)
    }

    /**
     * The launcher is registered in a property initializer so that it exists before the fragment
     * starts, as the Activity Result API requires.
     */
    private val photoCropIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGalnenorActivityResult(it.resultCode, it.data)
    }

    private fun cropImage(sourceUri: Uri) {
        photoCropIntent.launch(
            navigator.navigateTo(
                requireActivity(), GalnenorScreen.Cropper(
                    cropType = CropType.Sticker,
                    uri = sourceUri,
                )
            )
        )
    }

    private fun onGalnenorActivityResult(resultCode: Int, data: Intent?) {
        // Cancelled crops, and results without a data uri, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                viewModel.photoCropped(it)
            }
        }
    }
}
