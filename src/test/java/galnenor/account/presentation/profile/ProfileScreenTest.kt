package galnenor.account.presentation.profile

import android.os.Looper
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.util.setTestAccount
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user's profile opens (its avatar's motion states were missing, so opening it crashed). */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @Test
    fun signedInUsersProfileOpens() {
        setTestAccount(true, User(1, "Sara", "Rad", "sara", referralToken = "sara",
            contact = UserContact("09120000001", null), premiumAccount = PremiumAccount()))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse(profile.isFinishing)
    }
}
