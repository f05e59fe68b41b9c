/*
 * Returns the activity's ViewModel store whenever invoked, keeping ViewModels scoped to that
 * activity.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class CropperViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
