package com.ma.textgraphy

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.helper.functionary.UserInfo
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.vitrine.VitrinActivity
import com.ma.textgraphy.ui.vitrine.fragments.home.CommentsChild
import com.ma.textgraphy.ui.vitrine.fragments.home.HomeChild
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild
import com.roughike.bottombar.BottomBar
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older versions' vitrine: its home shows the lists the server gives, and a product
 * tapped there opens its page with the product's category, designer and tags; a signed-in user
 * downloads a free font from its page into the fonts folder; a product's comments page lists them
 * with the designer's reply.
 */
@RunWith(RobolectricTestRunner::class)
class OldVitrineTest {

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private val answers = mapOf(
            "/restapi/v2.1/products/main/list" to """[{"title": "Newest", "profile": null, "extra_value": "new", "type": "custom",
                "products": [{"id": 1, "photo": "http://127.0.0.1/p.png", "name": "DejaVu Sans", "type": 1, "ispaid": 0}]}]""",
            "/restapi/v2.1/products/1" to """{"id": 1, "cat": {"id": 1, "name": "Fonts"}, "type": 1, "price": 0, "name": "DejaVu Sans",
                "description": "A free sans font.", "thumbnail": "http://127.0.0.1/p.png", "download": 1250, "image": "http://127.0.0.1/p.png",
                "downloadname": {"id": 1, "ext": "ttf", "filesize": 2048}, "tags": [{"id": 1, "name": "Sans"}], "similarproducts": [],
                "rate": {"rate": 4.5}, "owner": {"id": 3, "firstname": "Leila", "lastname": "Nouri", "profile": null, "verified": true}}""",
            "/restapi/v2/downloads/product/1" to "font file",
            "/restapi/v2.1/products/comments/list/1/likes" to """[{"id": 2, "comment": "Clear letters", "date": "1405/09/10", "stars": 5,
                "user": {"firstname": "Sara", "lastname": "Rad"}, "likes": {"like": 3, "dislike": 0, "liked": false, "disliked": false},
                "reply": {"comment": "Thank you", "date": "1405/09/11", "user": {"firstname": "Leila", "lastname": "Nouri"}}}]""")

        // The older versions' API reads its server once: the setting and the value already read point here.
        @BeforeClass
        @JvmStatic
        fun start() {
            server.createContext("/") { exchange ->
                val body = answers[exchange.requestURI.path]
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

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    // Picasso takes its context from its provider, which the app's start creates.
    @Before
    fun startPicasso() {
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
    }

    @Test
    fun homeListsTheServersProductsAndOneOpensItsPage() {
        val vitrine = Robolectric.buildActivity(VitrinActivity::class.java).setup().get()
        runLooper()
        val home = vitrine.supportFragmentManager.fragments.filterIsInstance<HomeChild>().single().requireView()
        val list = home.findViewById<RecyclerView>(R.id.fragmentrecycler).getChildAt(0)
        val products = list.findViewById<RecyclerView>(R.id.recyclerview_products)
        val product = products.getChildAt(0)
        assertEquals("DejaVu Sans", product.findViewById<TextView>(R.id.tt1).text.toString())

        product.performClick()
        runLooper()
        val page = vitrine.supportFragmentManager.fragments.filterIsInstance<ProductChild>().single().requireView()
        assertEquals("DejaVu Sans", page.findViewById<TextView>(R.id.productname).text.toString())
        assertEquals("Fonts", page.findViewById<TextView>(R.id.catname).text.toString())
        assertEquals("Leila Nouri", page.findViewById<TextView>(R.id.ownerNameHead).text.toString())
        assertEquals(1, page.findViewById<RecyclerView>(R.id.tags).adapter!!.itemCount)
    }

    @Test
    fun aLinkWithANonNumericProductKeyOpensTheHome() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/vitrine/p/new"))
        val vitrine = Robolectric.buildActivity(VitrinActivity::class.java, link).setup().get()
        runLooper()
        assertEquals(1, vitrine.supportFragmentManager.fragments.filterIsInstance<HomeChild>().size)
    }

    @Test
    fun aSignedInUserDownloadsAFreeFontFromItsPage() {
        val app = RuntimeEnvironment.getApplication()
        UserInfo(app).setuseId(1)
        UserInfo(app).setuserlogintoken("token")
        val vitrine = Robolectric.buildActivity(VitrinActivity::class.java, Intent().putExtra("product_id", 1)).setup().get()
        runLooper()
        val page = vitrine.supportFragmentManager.fragments.filterIsInstance<ProductChild>().single().requireView()
        // No ad loads (the ad stand-in answers as with no network), so the download follows the tries.
        page.findViewById<View>(R.id.downloadbutton).performClick()
        val font = FileUtils.fileDirectory(Downloads.JMD_FONT, app).resolve("FONT_1.ttf")
        repeat(5) { if (!font.exists() || font.length() == 0L) runLooper() }
        assertEquals("font file", font.readText())
    }

    @Test
    fun commentsPageListsAProductsCommentsWithTheReply() {
        val vitrine = Robolectric.buildActivity(VitrinActivity::class.java).setup().get()
        vitrine.pushFragment(CommentsChild.newInstance("DejaVu Sans", 1))
        runLooper()
        val page = vitrine.supportFragmentManager.fragments.filterIsInstance<CommentsChild>().single().requireView()
        val comment = page.findViewById<RecyclerView>(R.id.fragmentrecycler).getChildAt(0)
        assertEquals("Clear letters", comment.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals("Sara Rad", comment.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("Thank you", comment.findViewById<TextView>(R.id.replyComment).text.toString())
        assertEquals("3", comment.findViewById<TextView>(R.id.likesTV).text.toString())
    }

    @Test
    fun backAfterARotationOnTheTopsTabReturnsHome() {
        val controller = Robolectric.buildActivity(VitrinActivity::class.java).setup()
        controller.get().findViewById<BottomBar>(R.id.bottomBar).selectTabAtPosition(1)
        runLooper()
        val vitrine = controller.recreate().get()
        runLooper()
        // The stand-in bar does not keep its tab over the rotation, as the library's does.
        vitrine.findViewById<BottomBar>(R.id.bottomBar).selectTabAtPosition(1)
        runLooper()
        vitrine.onBackPressed()
        runLooper()
        assertEquals(false, vitrine.isFinishing)
        assertEquals(true, vitrine.supportFragmentManager.fragments.filterIsInstance<HomeChild>().single().isVisible)
    }

    @Test
    fun aProductOpenedByItsExtraShowsOnceAfterARotation() {
        val controller = Robolectric.buildActivity(VitrinActivity::class.java, Intent().putExtra("product_id", 1)).setup()
        runLooper()
        val vitrine = controller.recreate().get()
        runLooper()
        assertEquals(1, vitrine.supportFragmentManager.fragments.filterIsInstance<ProductChild>().size)
    }
}
