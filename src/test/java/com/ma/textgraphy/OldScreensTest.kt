package com.ma.textgraphy

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.blog.PostsActivity
import com.ma.textgraphy.ui.blog.fragments.BlogPostsFragment
import com.ma.textgraphy.ui.blog.post.NewsView
import com.ma.textgraphy.ui.blog.video.VideoPlayer
import com.ma.textgraphy.ui.tops.Tops
import com.ma.textgraphy.ui.tops.topview.TopView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity
import com.ma.textgraphy.ui.user.login.LoginActivity
import com.ma.textgraphy.ui.user.register.SignupActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowEnvironment

/** The older versions' screens open; the gallery lists the pictures saved in the app's folder. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private val answers = mapOf(
            "/restapi/v2/posts/all/2" to """[{"id": 4, "title": "Shadows", "image": "http://127.0.0.1/p.png", "seen": 3}]""",
            "/restapi/v2/posts/4" to """{"id": 4, "title": "Shadows", "fultext": "Give the text a shadow.", "writer": "Team", "date": "1405/09/10", "seen": 3}""",
            "/restapi/v2/photos/top" to """[{"id": 7, "name": "Mina", "smallpick": "http://127.0.0.1/s.png", "bigpick": "http://127.0.0.1/b.png"}]""",
            "/restapi/v2/photos/top/7" to """{"id": 7, "name": "Mina", "caption": "A circle of words", "photolink": "http://127.0.0.1/b.png"}""")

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
    fun topPhotosListAndOpenOne() {
        val tops = Robolectric.buildActivity(Tops::class.java).setup().get()
        runLooper()
        assertEquals(1, tops.findViewById<RecyclerView>(R.id.recyct).adapter!!.itemCount)

        val photo = Robolectric.buildActivity(TopView::class.java, Intent().putExtra("id_image", 7)).setup().get()
        runLooper()
        assertEquals("A circle of words", photo.findViewById<TextView>(R.id.textmain).text.toString())
    }
}
