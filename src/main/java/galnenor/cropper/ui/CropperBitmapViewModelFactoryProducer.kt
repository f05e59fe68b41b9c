/*
 * Yields the activity's default ViewModel factory each time it is invoked, fitting any parameter
 * that takes a factory-producing lambda.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class CropperBitmapViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
