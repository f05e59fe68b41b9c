package galnenor.account.presentation.register

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import galnenor.account.R
import galnenor.account.presentation.register.viewmodel.OTPViewModel
import galnenor.domain.model.OtpRequestModel
import galnenor.domain.util.setTestAccount
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A code was sent and the code screen shows; back from it leads to the contact screen and stays there. */
@RunWith(RobolectricTestRunner::class)
class LoginOtpBackTest {

    private fun runLooper() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun backFromTheCodeScreenStaysOnTheContactScreen() {
        setTestAccount(loggedIn = false)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val otp = ViewModelProvider(activity)[OTPViewModel::class.java]
        val navController = activity.findNavController(R.id.loginNavHostFragment)
        otp.setState { it.copy(contact = "09120000001", response = OtpRequestModel.Success("sent", 120)) }
        runLooper()
        assertEquals("loginOtpCodeFragment", activity.resources.getResourceEntryName(navController.currentDestination!!.id))

        // The countdown writes a copy of the response every second.
        otp.setState { it.copy(response = it.response?.copy(timeout = 119)) }
        activity.onBackPressedDispatcher.onBackPressed()
        runLooper()
        otp.setState { it.copy(response = it.response?.copy(timeout = 118)) }
        runLooper()

        assertEquals("loginOtpFragment", activity.resources.getResourceEntryName(navController.currentDestination!!.id))
    }
}
