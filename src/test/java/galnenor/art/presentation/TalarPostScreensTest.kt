package galnenor.art.presentation

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import galnenor.art.domain.model.TalarPost
import galnenor.art.presentation.dialog.DeleteTalarPostBottomSheet
import galnenor.art.presentation.dialog.TalarPostOptionsBottomSheet
import galnenor.art.presentation.fragment.TalarFragment
import galnenor.art.presentation.fragment.TalarPostFragment
import galnenor.art.presentation.fragment.UserTalarPageFragment
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.util.setTestAccount
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user's Talar and arts screens: the tabs, a post, a user page, and what the post's options lead to. */
@RunWith(RobolectricTestRunner::class)
class TalarPostScreensTest {

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Before
    fun signedIn() {
        // A device creates the manifest's providers as the app starts; Robolectric when one is asked for.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
        val user = User(5, "Sara", null, "sara", referralToken = "r", contact = UserContact(), premiumAccount = PremiumAccount())
        setTestAccount(loggedIn = true, user)
    }

    private fun openOptions(post: TalarPost): TalarActivity {
        val activity = Robolectric.buildActivity(TalarActivity::class.java).setup().get()
        runLooper()
        activity.findFraggerController()!!.showDialogFragment(TalarPostOptionsBottomSheet.create(post, post.editable), "options")
        runLooper()
        return activity
    }

    private fun TalarActivity.optionsSheet() =
        supportFragmentManager.findFragmentByTag("options") as TalarPostOptionsBottomSheet

    @Test
    fun theCaptionEditorGoesBackFromItsBackIcon() {
        val activity = openOptions(TalarPost(1, "https://photos.example/1.jpg", "https://photos.example/1-small.jpg", "c", 0, false, true, null))
        activity.optionsSheet().requireView().findViewById<View>(galnenor.art.R.id.artCaptionEdit).performClick()
        runLooper()
        val editor = activity.findFraggerController()!!.getCurrentFragment()!!
        assertEquals("TalarArtEditFragment", editor.javaClass.simpleName)

        val toolbar = editor.requireView().findViewById<Toolbar>(galnenor.base.R.id.textToolbar)
        // The plain test layouts give the toolbar no icon, and without one it has no back button.
        if (toolbar.navigationIcon == null) toolbar.setNavigationIcon(android.R.drawable.ic_media_previous)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().first().performClick()
        runLooper()

        assert(activity.findFraggerController()!!.getCurrentFragment() is TalarFragment)
    }

    @Test
    fun theOptionsSheetOpensTheDeleteSheet() {
        val activity = openOptions(TalarPost(1, "https://photos.example/1.jpg", "https://photos.example/1-small.jpg", "c", 0, false, true, null))
        activity.optionsSheet().requireView().findViewById<View>(galnenor.art.R.id.artRemove).performClick()
        runLooper()

        val shown = activity.supportFragmentManager.fragments.filterIsInstance<DeleteTalarPostBottomSheet>().single()
        assert(shown.isAdded && shown.view != null)
    }

    @Test
    fun everyScreenShowsItsStateWithoutFailing() {
        // A failure while a screen shows its state surfaces on this thread's handler.
        val failures = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            val talar = Robolectric.buildActivity(TalarActivity::class.java).setup().get()
            runLooper()
            val controller = talar.findFraggerController()!!
            val tabs = controller.getCurrentFragment() as TalarFragment
            (0..3).forEach {
                tabs.selectTab(it)
                runLooper()
            }
            controller.pushFragment(TalarPostFragment.create(1, null))
            runLooper()
            controller.pushFragment(UserTalarPageFragment.create(5))
            runLooper()
            Robolectric.buildActivity(ArtsActivity::class.java).setup()
            runLooper()
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<String>(), failures.map { it.toString() })
    }
}
