package com.ma.textgraphy

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.backup.BackupActivity
import com.ma.textgraphy.ui.gallery.InAppGalleryActivity
import com.ma.textgraphy.ui.user.changepassword.ChangePasswordActivity
import com.ma.textgraphy.ui.user.edit.EditProfileActivity
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity
import com.ma.textgraphy.ui.user.login.LoginActivity
import com.ma.textgraphy.ui.user.profile.UserProfileActivity
import com.ma.textgraphy.ui.user.register.SignupActivity
import com.ma.textgraphy.ui.user.subscription.Subscribe
import com.ma.textgraphy.view.customViews.LoadingButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The older versions' screens open; the gallery lists the pictures saved in the app's folder, a
 * backup archives the app's folders and restores them, the profile leads to
 * its screens and buying a subscription asks for a login.
 */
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

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun backupArchivesTheProjectsAndRestoresThem() {
        val app = RuntimeEnvironment.getApplication()
        val main = FileUtils.fileDirectory(Downloads.MAIN_PATH, app)
        main.mkdirs()
        val project = main.resolve("poem.mnpz")
        project.writeText("project")
        val backup = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        val list = backup.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(0, list.adapter!!.itemCount)

        backup.findViewById<LoadingButton>(R.id.loadingButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<LoadingButton>(R.id.loadingButton).performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)

        project.delete()
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<LoadingButton>(R.id.loadingButton).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("project", project.readText())
    }

    @Test
    fun inAppGalleryOffersThePhoneGallery() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val gallery = Robolectric.buildActivity(InAppGalleryActivity::class.java).setup().get()
        val dirs = gallery.findViewById<RecyclerView>(R.id.directoriesRv)
        idleUntil { dirs.adapter!!.itemCount > 0 }
        assertEquals(1, dirs.adapter!!.itemCount)
        assertEquals(gallery.getString(R.string.choose_photo), gallery.findViewById<TextView>(R.id.toolbarTv).text)
    }

    @Test
    fun subscriptionTurnsItsThreeSlides() {
        val subscription = Robolectric.buildActivity(Subscribtion::class.java).setup().get()
        val pager = subscription.findViewById<ViewPager>(R.id.vpager)
        assertEquals(3, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, pager.currentItem)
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

    @Test
    fun profileOpensItsEditAndPasswordScreensAndBuyingAsksForALogin() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.edit_profile_layout).performClick()
        val edit = shadowOf(profile).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, edit.component!!.className)
        profile.findViewById<View>(R.id.change_password_layout).performClick()
        val password = shadowOf(profile).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, password.component!!.className)
        Robolectric.buildActivity(EditProfileActivity::class.java, edit).setup()
        Robolectric.buildActivity(ChangePasswordActivity::class.java, password).setup()

        val subscribe = Robolectric.buildActivity(Subscribe::class.java).setup().get()
        subscribe.findViewById<View>(R.id.button_holder).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(subscribe).nextStartedActivity.component!!.className)
    }
}
