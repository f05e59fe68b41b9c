package com.ma.textgraphy

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.enums.Paths
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.backup.BackupActivity
import com.ma.textgraphy.ui.gallery.InAppGalleryActivity
import com.ma.textgraphy.ui.user.changepassword.ChangePasswordActivity
import com.ma.textgraphy.ui.user.edit.EditProfileActivity
import com.ma.textgraphy.ui.blog.PostsActivity
import com.ma.textgraphy.ui.settings.SettingsActivity
import com.ma.textgraphy.ui.blog.fragments.BlogPostsFragment
import com.ma.textgraphy.ui.blog.post.NewsView
import com.ma.textgraphy.ui.blog.video.VideoPlayer
import com.ma.textgraphy.ui.tops.Tops
import com.ma.textgraphy.ui.tops.topview.TopView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity
import com.ma.textgraphy.ui.user.login.LoginActivity
import com.ma.textgraphy.ui.user.profile.UserProfileActivity
import com.ma.textgraphy.ui.user.register.SignupActivity
import com.ma.textgraphy.ui.user.subscription.Subscribe
import com.ma.textgraphy.view.customViews.LoadingButton
import java.time.Duration
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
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

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private val answers = mapOf(
            "/restapi/v2/posts/all/2" to """[{"id": 4, "title": "Shadows", "image": "http://127.0.0.1/p.png", "seen": 3}]""",
            "/restapi/v2/posts/4" to """{"id": 4, "title": "Shadows", "fultext": "Give the text a shadow.", "writer": "Team", "date": "1405/09/10", "seen": 3}""",
            "/restapi/v2/photos/top" to """[{"id": 7, "name": "Mina", "smallpick": "http://127.0.0.1/s.png", "bigpick": "http://127.0.0.1/b.png"}]""",
            "/restapi/v2/photos/top/7" to """{"id": 7, "name": "Mina", "caption": "A circle of words", "photolink": "http://127.0.0.1/b.png"}""",
            "/restapi/v2/about/aboutus" to """{"value": "<p>We make text art</p>"}""")

        // The older versions' API reads its server once: the setting and the value already read point here.
        @BeforeClass
        @JvmStatic
        fun start() {
            server.createContext("/") { exchange ->
                // A list's later pages are empty.
                val body = if (exchange.requestURI.query.contains("page=1&")) answers[exchange.requestURI.path]
                else answers[exchange.requestURI.path]?.let { if (it.startsWith("[")) "[]" else it }
                val bytes = (body ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (body != null) 200 else 404, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            System.setProperty("galnenor.server", "http://127.0.0.1:${server.address.port}/")
            RestApi.api_link_url = "http://127.0.0.1:${server.address.port}/restapi/"
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty("galnenor.server")
            server.stop(0)
        }
    }

    // Picasso takes its context from its provider, which the app's start creates.
    @Before
    fun startPicasso() {
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
    }

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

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
    fun backupSheetOpenedAgainShowsThePathLeftUnticked() {
        val backup = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        val projects = {
            backup.findViewById<LoadingButton>(R.id.loadingButton).performClick()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox
        }
        projects().performClick()
        ShadowDialog.getLatestDialog().dismiss()
        try {
            assertFalse(projects().isChecked)
        } finally {
            Paths.PROJECTS.checked = true
        }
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

    @Test
    fun theLevelStarsMadeAtLevelTwoAreSilver() {
        val app = RuntimeEnvironment.getApplication()
        val stars = com.ma.textgraphy.view.customViews.UserLevelView(app, 2)
        val silver = android.graphics.PorterDuffColorFilter(app.getColor(R.color.silver), android.graphics.PorterDuff.Mode.SRC_ATOP)
        assertEquals(silver, stars.findViewById<android.widget.ImageView>(R.id.bronze).colorFilter)
    }

    @Test
    fun blogListsATabsPostsAndOpensOneAndItsVideo() {
        val blog = Robolectric.buildActivity(PostsActivity::class.java).setup().get()
        runLooper()
        val page = blog.supportFragmentManager.fragments.filterIsInstance<BlogPostsFragment>().single { it.isVisible }
        val row = page.requireView().findViewById<RecyclerView>(R.id.fragmentrecycler).getChildAt(0)
        assertEquals("Shadows", row.findViewById<TextView>(R.id.titleofpost).text.toString())

        val post = Robolectric.buildActivity(NewsView::class.java, Intent().putExtra("id_news", 4)).setup().get()
        runLooper()
        assertEquals("Give the text a shadow.", post.findViewById<TextView>(R.id.matn_online_khabar_view).text.toString())

        val video = Robolectric.buildActivity(VideoPlayer::class.java, Intent().putExtra("videourl", "http://127.0.0.1/v.mp4")
            .putExtra("adid", 2).putExtra("adlink", "http://127.0.0.1/ad.mp4").putExtra("ad_btn_package_link", "market://details?id=a")
            .putExtra("ad_title", "Fonts").putExtra("ad_logo", "http://127.0.0.1/logo.png").putExtra("ad_btn_title", "Install")).setup().get()
        assertEquals("Install", video.findViewById<TextView>(R.id.adbtnlink).text.toString())
    }

    @Test
    fun blogTabsStillSwitchAfterARotation() {
        val controller = Robolectric.buildActivity(PostsActivity::class.java).setup()
        runLooper()
        val blog = controller.recreate().get()
        runLooper()
        blog.findViewById<AnimatedBottomBar>(R.id.tabs).selectTabAt(0)
        runLooper()
        val shown = blog.supportFragmentManager.fragments.filterIsInstance<BlogPostsFragment>().filter { it.isVisible }
        assertEquals(listOf(1), shown.map { it.requireArguments().getInt("post_type") })
    }

    @Test
    fun topPhotosListAndOpenOne() {
        val tops = Robolectric.buildActivity(Tops::class.java).setup().get()
        runLooper()
        assertEquals(1, tops.findViewById<RecyclerView>(R.id.recyct).adapter!!.itemCount)

        val photo = Robolectric.buildActivity(TopView::class.java, Intent().putExtra("id_image", 7)).setup().get()
        runLooper()
        assertEquals("A circle of words", photo.findViewById<TextView>(R.id.textmain).text.toString())
    }

    @Test
    fun aSharedLinkWithAQueryOpensItsTopPhoto() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/photos/7?utm_source=share"))
        val photo = Robolectric.buildActivity(TopView::class.java, link).setup().get()
        runLooper()
        assertEquals("A circle of words", photo.findViewById<TextView>(R.id.textmain).text.toString())
    }

    @Test
    fun subscribeShowsItsButtonWhenThePlansFailToLoad() {
        val subscribe = Robolectric.buildActivity(Subscribe::class.java).setup().get()
        runLooper()
        assertEquals(View.VISIBLE, subscribe.findViewById<View>(R.id.button_holder).visibility)
    }

    @Test
    fun settingsOpensAboutAndItsItemsFromTheServer() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.about_layout).performClick()
        val about = Robolectric.buildActivity(Aboutus::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.about_us).performClick()
        val item = Robolectric.buildActivity(AboutusItem::class.java, shadowOf(about).nextStartedActivity).setup().get()
        runLooper()
        assertEquals("We make text art", item.findViewById<TextView>(R.id.textview).text.toString().trim())
    }
}
