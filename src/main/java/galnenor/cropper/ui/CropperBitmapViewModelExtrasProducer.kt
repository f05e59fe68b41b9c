/*
 * Supplies ViewModel creation extras when invoked, calling the optional producer first and falling
 * back to the activity's default extras when it is null.
 */
package galnenor.cropper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class CropperBitmapViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
