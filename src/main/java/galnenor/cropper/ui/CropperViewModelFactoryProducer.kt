/*
 * Hands back the activity's default ViewModel factory on each invocation, usable as a
 * factory-producing lambda argument.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class CropperViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
