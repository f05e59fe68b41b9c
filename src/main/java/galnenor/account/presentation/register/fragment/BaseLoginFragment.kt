/*
 * Serves as the base for login screens hosted by LoginActivity. Once its view exists, it stores
 * the activity's toolbar, status-bar overlay and window in shared fields. It also tells the
 * activity-scoped view model which fragment is now shown. Subclasses then call
 * showNetworkErrorSnack to display API errors as a danger snack anchored to that toolbar.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import galnenor.account.presentation.register.LoginActivity
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel
import galnenor.base.ui.common.fragment.GalnenorPresenterFragment
import galnenor.base.ui.common.viewmodel.SnackViewModel
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.getApiMessage
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.domain.model.ApiError

abstract class BaseLoginFragment : GalnenorPresenterFragment() {
    /**
     * These fields are assigned only in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appBar: SimpleToolbar
    internal lateinit var statusBarOverlayView: View
    internal lateinit var window: Window

    private val loginActivityBannerViewModel: LoginActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any activity other than LoginActivity hosts the
        // fragment.
        appBar = (requireActivity() as LoginActivity).galnenorAppBar
        statusBarOverlayView = (requireActivity() as LoginActivity).statusBarOverlay
        window = requireActivity().getWindow()
        loginActivityBannerViewModel.fragmentChanged(this)
    }

    /**
     * A null error does nothing. Otherwise the message is marked shown before the snack appears,
     * and the overlay fades in with the snack's animation and fades out on dismiss.
     */
    internal fun showNetworkErrorSnack(error: ApiError.ErrorMessage?, snackViewModel: SnackViewModel) {
        if (error != null) {
            snackViewModel.messageShown()
            requireActivity().showActivitySnack(
                snackHolder = appBar,
                title = requireContext().getApiMessage(error),
                background = BackgroundStatus.DANGER,
                onDismiss = { statusBarOverlayView.fadeOut(50) },
                onAnimationStart = { statusBarOverlayView.fadeIn(50) }
            )
        }
    }
}
