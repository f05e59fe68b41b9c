package com.ma.textgraphy

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.services.firebase.MyFirebaseMessagingService
import com.ma.textgraphy.ui.challenge.Challenges
import com.ma.textgraphy.ui.vitrine.VitrinActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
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
 * The first version's home: the splash list's news, tutorials, top photos,
 * newest products and new-challenge count, the tiles that open the store and the challenges, and
 * the older versions' push message, whose notification opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class OldHomeTest {

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass
        @JvmStatic
        fun start() {
            server.createContext("/") { exchange ->
                val body = if (exchange.requestURI.path == "/restapi/v2/splash/list") """{"show_ad": true, "challenges": 2, "vitrincount": 3, "list": [
                    {"type": "news", "posts": [{"id": 1, "title": "New fonts", "description": "Ten fonts", "thumbnail": "http://127.0.0.1/1.png"}]},
                    {"type": "tutorials", "posts": [{"id": 3, "title": "First design", "description": "Five steps", "thumbnail": "http://127.0.0.1/3.png"}]},
                    {"type": "tops", "tops": [{"id": 7, "name": "Mina", "smallpick": "http://127.0.0.1/s.png", "bigpick": "http://127.0.0.1/b.png"}]},
                    {"type": "vitrine_latest", "products": [{"id": 4, "name": "Nastaliq", "photo": "http://127.0.0.1/4.png", "profile": null, "designer": "Leila", "verified": true}]}]}"""
                else null
                val bytes = (body ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (body != null) 200 else 404, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            RestApi.api_link_url = "http://127.0.0.1:${server.address.port}/restapi/"
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop(0)
    }

    // The home asks Firebase for the device's token and topics. Firebase starts from the manifest's
    // FirebaseInitProvider, which a device creates as the app starts and Robolectric when it is asked for.
    @Before
    fun startPicassoAndFirebase() {
        val app = RuntimeEnvironment.getApplication()
        listOf("com.squareup.picasso", "firebaseinitprovider").forEach {
            app.contentResolver.acquireContentProviderClient("com.ma.textgraphy.$it")!!.close()
        }
    }

    // FirebaseApp keeps the default app in a static field, which outlives each test's application.
    @After
    fun stopFirebase() = FirebaseApp.getInstance().delete()

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0); list.layout(0, 0, 3000, 1000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    @Test
    fun homeShowsTheSplashListAndOpensTheStoreAndTheChallenges() {
        val home = Robolectric.buildActivity(Splash::class.java).setup().get()
        runLooper()

        assertEquals(listOf("New fonts"), texts(home.findViewById(R.id.recyclernews), R.id.txtnewsitem))
        assertEquals(listOf("First design"), texts(home.findViewById(R.id.recyclertuto), R.id.txtnewsitem))
        assertEquals(listOf(" Mina "), texts(home.findViewById(R.id.recyclertps), R.id.tt1))
        assertEquals(listOf("Nastaliq"), texts(home.findViewById(R.id.jamedadi_latest_recycler), R.id.product_name))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tab_layout).visibility)
        assertEquals("2", home.findViewById<TextView>(R.id.chalengescount).text.toString())
        assertEquals("3", home.findViewById<TextView>(R.id.jamedadicount).text.toString())

        home.findViewById<View>(R.id.ot26).performClick()
        assertEquals(VitrinActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.chalengesrel).performClick()
        assertEquals(Challenges::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOldPushMessageShowsANotificationThatOpensTheHome() {
        val message = RemoteMessage(Bundle().apply {
            mapOf("galnenor_self_message" to "1", "nt" to "1", "ihp" to "0", "nit" to "0", "notid" to "5",
                "setColor" to "#5281EB", "title" to "New fonts", "message" to "Ten new fonts")
                .forEach { (key, value) -> putString(key, value) }
        })
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New fonts", shadowOf(notification).contentTitle)
        assertEquals(Splash::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
