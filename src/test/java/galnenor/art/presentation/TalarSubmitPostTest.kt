package galnenor.art.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import galnenor.art.presentation.fragment.ArtSubmitFragment
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.util.setTestAccount
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A signed-in user posts a picture to Talar: the cropped picture shows, and it goes up with the caption typed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TalarSubmitPostTest {

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private var uploaded = ByteArray(0)

        // The app takes its server as its application starts, before a test runs.
        @BeforeClass
        @JvmStatic
        fun start() {
            server.createContext("/") { exchange ->
                val body = if (exchange.requestURI.path == "/restapi/v3/arts/new") {
                    uploaded = exchange.requestBody.readBytes()
                    """{"artId": 7}""".toByteArray()
                } else "{}".toByteArray()
                exchange.sendResponseHeaders(if (body.size > 2) 200 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            System.setProperty("galnenor.server", "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty("galnenor.server")
            server.stop(0)
        }
    }

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun button(view: View): View =
        if (view is ViewGroup && view !is Button) (0 until view.childCount).map { button(view.getChildAt(it)) }.first { it is Button } else view

    @Test
    fun aPictureIsPostedWithItsCaption() {
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
        setTestAccount(loggedIn = true, User(5, "Sara", null, "sara", referralToken = "r", contact = UserContact(), premiumAccount = PremiumAccount()))
        val picture = File.createTempFile("cropped", ".png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val activity = Robolectric.buildActivity(TalarActivity::class.java).setup().get()
        runLooper()
        val controller = activity.findFraggerController()!!
        controller.pushFragment(PhoneGalleryFragment.createTalarGallery())
        runLooper()
        (controller.getCurrentFragment() as PhoneGalleryFragment).handleCropResult(Intent().setData(Uri.fromFile(picture)))
        runLooper()
        val submit = controller.getCurrentFragment() as ArtSubmitFragment
        submit.requireView().findViewById<EditText>(galnenor.art.R.id.artCaptionEditText).setText("A caption")
        button(submit.requireView().findViewById(galnenor.art.R.id.submitArtButton)).performClick()
        runLooper()

        val body = String(uploaded, Charsets.ISO_8859_1)
        assertTrue(body.contains("A caption") && body.contains(String(picture.readBytes(), Charsets.ISO_8859_1)))
    }
}
