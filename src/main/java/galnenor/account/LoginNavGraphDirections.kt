/*
 * Supplies the single global login-graph navigation action toward the payment announcement screen,
 * carrying no arguments.
 */
package galnenor.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalToPaymentAnnouncementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_payment_announcement_fragment)
    }
}
