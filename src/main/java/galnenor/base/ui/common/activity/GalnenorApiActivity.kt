/*
 * Adds snackbar display of API view-model messages to the base activity. registerApi starts two
 * collectors through runWhenResumed: one for toast messages coloured by their status and one for
 * API errors shown on a danger background. Each non-null value is marked shown on the view model
 * before its snack is built, and an optional overlay fades out as the snack animates in and back
 * in when it is dismissed.
 */
package galnenor.base.ui.common.activity

import android.view.View
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.backgroundStatus
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.getApiMessage
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.showSnack
import galnenor.base.ui.widget.contracts.SnackHolder

abstract class GalnenorApiActivity : GalnenorActivity() {
    /**
     * Subclasses override this to supply the overlay; null skips both fades.
     */
    open val statusBarOverlay: View? = null

    fun registerApi(
        apiViewModel: GalnenorApiViewModel<*>,
        snackHolder: SnackHolder,
    ) {
        runWhenResumed {
            apiViewModel
                .toastMessage
                .collect { toast ->
                    if (toast != null) {
                        // Null values are skipped, so only real messages reach messageShown and
                        // the snack.
                        apiViewModel.messageShown()
                        showActivitySnack(
                            title = toast.message,
                            background = toast.status.backgroundStatus,
                            onDismiss = { statusBarOverlay?.fadeIn(50) },
                            snackHolder = snackHolder,
                            onAnimationStart = { statusBarOverlay?.fadeOut(50) },
                        )
                    }
                }
        }
        runWhenResumed {
            apiViewModel
                .apiErrorMessage
                .collect { error ->
                    if (error != null) {
                        apiViewModel.messageShown()
                        showActivitySnack(
                            title = getApiMessage(error),
                            background = BackgroundStatus.DANGER,
                            onDismiss = { statusBarOverlay?.fadeIn(50) },
                            snackHolder = snackHolder,
                            onAnimationStart = { statusBarOverlay?.fadeOut(50) },
                        )
                    }
                }
        }
    }
}
