/*
 * Returns the activity's ViewModel store on each call, so ViewModels are scoped to that activity.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class CropBitmapViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
