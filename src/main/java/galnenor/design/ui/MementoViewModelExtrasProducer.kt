/*
 * Produces CreationExtras for creating a ViewModel, using the caller's producer first and the
 * activity's defaults otherwise.
 */
package galnenor.design.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("PropertyName")
class MementoViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
): () -> CreationExtras{

    override fun invoke(): CreationExtras {
        // Either a null producer or a null result falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
