/*
 * Watches the activity's photo-opening state and either sends the user to the gallery permission
 * screen or opens the cropper on the chosen photo as a background. The invoke method only
 * collects, while the decision lives in the companion function, which can also be called directly.
 */
package galnenor.design.ui

import android.net.Uri
import kotlinx.coroutines.flow.debounce
import galnenor.base.domain.NotGranted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.model.CropType
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.observe
import galnenor.design.ui.viewmodels.background.OpenPhotoViewModel

class IntentImageObserver(private val activity: DesignActivity) {

    suspend operator fun invoke() {
        // Debouncing by 500 ms drops states replaced within that window, so only the last of a
        // quick burst reaches the handler.
        activity.openPhotoViewModel.stateFlow.debounce(500).observe {
            onPermissibleData(activity, it)
        }
    }

    companion object {
        fun onPermissibleData(activity: DesignActivity, permissibleData: PermissibleData<*>) {
            if (permissibleData is NotGranted)
                activity.startActivity(navigator.navigateTo(activity, GalnenorScreen.GalleryPermission))
            else {
                val state = permissibleData.data as OpenPhotoViewModel.State?
                val photoPath = state?.photoPath
                // A granted state with null data or no photo path does nothing.
                if (photoPath != null) {
                    activity.openPhotoViewModel.navigatedToCropper()
                    val intent = navigator.navigateTo(
                        activity,
                        GalnenorScreen.Cropper(
                            uri = Uri.parse(photoPath),
                            cropType = CropType.Background
                        )
                    )
                    // Launching through the activity's result launcher returns the cropped image
                    // to the activity.
                    activity.photoCropIntent.launch(intent)
                }
            }
        }
    }

}
