/*
 * Copies the system high-text-contrast state into the use case each time the application state
 * flow reports Foreground. start collects the flow in the service's own scope, so stop ends the
 * collection.
 */
package galnenor.service.services

import android.content.Context
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.domain.store.ApplicationState
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.service.domain.SetIsHighContrastEnabledUseCase

class CheckSystemConflictsService(
    private val setIsHighContrastEnabledUseCase: SetIsHighContrastEnabledUseCase,
    private val applicationStateUseCase: GetApplicationStateUseCase,
) : BaseGalnenorService() {
    private fun checkHighContrastEnable(context: Context) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // runCatching swallows any failure from the lookup, the invoke or the use case. A missing
        // manager or method, or a non-Boolean result, skips execute.
        runCatching {
            // Use reflection to call the hidden API that is not exposed publicly
            accessibilityManager?.let {
                // Get reference to method
                val method = it.javaClass.methods
                    .firstOrNull { method -> method.name == "isHighTextContrastEnabled" }
                // Invoke
                method?.invoke(it) as? Boolean
            }?.let { isHighContrastEnabled ->
                setIsHighContrastEnabledUseCase.execute(isHighContrastEnabled)
            }
        }
    }

    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            // Each Foreground emission triggers a new check, including repeated ones in a row.
            applicationStateUseCase().filter {
                it == ApplicationState.Foreground
            }.collect {
                checkHighContrastEnable(context)
            }
        }
    }
}
