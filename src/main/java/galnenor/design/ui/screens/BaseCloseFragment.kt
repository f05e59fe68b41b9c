/*
 * Base fragment that links a close view supplied by the subclass to an activity-scoped
 * close-request view model. By default it also consumes taps on its root view. Tapping closeView
 * calls screenCloseRequested on the view model, which every fragment in the same activity shares.
 */
package galnenor.design.ui.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galnenor.base.ui.common.fragment.GalnenorFragment
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel

abstract class BaseCloseFragment : GalnenorFragment() {
    /**
     * Read inside onViewCreated, so it must already resolve to a view by then.
     */
    abstract val closeView: View

    /**
     * When overridden to true, no click listener is placed on the root view.
     */
    open val shouldTouchBackground: Boolean = false

    private val closeRequestsViewModel by activityViewModels<ScreenCloseRequestsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!shouldTouchBackground) {
            // Swallows clicks so they don't reach the views behind this screen
            view.setOnSafeClickListener { ignoreViewClick(it) }
        }
        closeView.setOnSafeClickListener {
            requestScreenClose(it)
        }
    }

    private fun ignoreViewClick(view: View) {}

    private fun requestScreenClose(view: View) {
        closeRequestsViewModel.screenCloseRequested()
    }
}
