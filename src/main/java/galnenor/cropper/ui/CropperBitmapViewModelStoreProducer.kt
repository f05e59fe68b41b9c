/*
 * Gives back the activity's ViewModel store on every call, tying created ViewModels to that
 * activity's lifetime.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class CropperBitmapViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
