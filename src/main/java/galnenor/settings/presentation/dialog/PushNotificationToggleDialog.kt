/*
 * Presents a bottom sheet with two choices: turn push notifications off or turn them on. A tap
 * reports the choice to an activity-scoped NotificationToggleViewModel and then closes the sheet.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.settings.R
import galnenor.settings.presentation.viewmodel.NotificationToggleViewModel

class PushNotificationToggleDialog :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_push_notification_toggle) {

    /**
     * The view model is scoped to the host activity, so the same instance is shared with other
     * fragments there and outlives this dialog's dismissal.
     */
    private val notificationToggleViewModel by activityViewModels<NotificationToggleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create the shared view model before any click arrives
        notificationToggleViewModel
        val notificationDisabledGroup: LinearLayout = view.findViewById(R.id.notificationDisabled)
        val notificationEnabledGroup: LinearLayout = view.findViewById(R.id.notificationEnabled)
        notificationDisabledGroup.setOnSafeClickListener { v ->
            notificationToggleViewModel.turnOffNotificationsClicked()
            // The choice is reported before dismiss(), while the fragment is still attached to its
            // activity.
            dismiss()
        }
        notificationEnabledGroup.setOnSafeClickListener { v ->
            notificationToggleViewModel.turnOnNotificationsClicked()
            dismiss()
        }
    }
}
