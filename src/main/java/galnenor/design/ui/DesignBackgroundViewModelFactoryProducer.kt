/*
 * Supplies the activity's defaultViewModelProviderFactory, read from the activity on every call
 * rather than cached here.
 */
package galnenor.design.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("PropertyName")
class DesignBackgroundViewModelFactoryProducer(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
