/*
 * Supplies the activity's own ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package galnenor.design.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("PropertyName")
class ScreenCloseRequestsViewModelStoreProducer(
    val activity: ComponentActivity
) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
