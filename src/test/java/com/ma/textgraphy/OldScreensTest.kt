package com.ma.textgraphy

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity
import com.ma.textgraphy.ui.user.login.LoginActivity
import com.ma.textgraphy.ui.user.register.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The older versions' screens open; the gallery lists the pictures saved in the app's folder. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {

    @Test
    fun galleryShowsTheSavedPictures() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = FileUtils.fileDirectory(Downloads.MAIN_PATH, RuntimeEnvironment.getApplication())
        folder.mkdirs()
        folder.resolve("a.png").writeBytes(ByteArray(1))
        folder.resolve("B.JPG").writeBytes(ByteArray(1))
        folder.resolve("notes.txt").writeText("x")

        val gallery = Robolectric.buildActivity(Gallery::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.recyct).adapter!!.itemCount)
    }

    @Test
    fun loginOffersSignupAndTheForgottenPasswordScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(View.GONE, login.findViewById<View>(R.id.phone_text_input).visibility)
        login.findViewById<View>(R.id.forgot_password).performClick()
        assertEquals(ForgotpassActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        assertTrue(signup.findViewById<TextView>(R.id.termsOfUse).text.contains(signup.getString(R.string.terms_of_use)))
        Robolectric.buildActivity(ForgotpassActivity::class.java).setup()
    }
}
