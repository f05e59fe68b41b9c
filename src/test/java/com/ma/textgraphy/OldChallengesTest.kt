package com.ma.textgraphy

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.ui.challenge.Challenges
import com.ma.textgraphy.ui.challenge.show.ChallengeView
import com.ma.textgraphy.ui.challenge.vote.ChallengeVote
import com.ma.textgraphy.ui.user.login.LoginActivity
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
 * The older versions' challenges: the list from the server, one challenge and
 * its photos, where a vote asks for a login (the old login screen against the server's answer) and,
 * signed in, is sent, the photo voted for then showing its count; an ended challenge's counts.
 */
@RunWith(RobolectricTestRunner::class)
class OldChallengesTest {

    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private var voted = ""
        private fun photos(liked: Int, votes: Int) = """{"id": 1, "onvan": "Autumn poem", "avail": 2, "remd": 7, "liked_id": $liked, "photos": [
            {"id": 5, "thumbnail": "http://127.0.0.1/5.png", "firstname": "Mina", "lastname": "Sadr", "votes": 4},
            {"id": 6, "thumbnail": "http://127.0.0.1/6.png", "firstname": "Reza", "lastname": "", "votes": $votes}]}"""

        @BeforeClass
        @JvmStatic
        fun start() {
            server.createContext("/") { exchange ->
                val sent = exchange.requestBody.readBytes().decodeToString()
                if (exchange.requestURI.path.endsWith("/vote")) voted = sent
                val body = when (exchange.requestURI.path) {
                    "/restapi/v2/challenges" -> """[{"id": 1, "onvan": "Autumn poem", "photo": "http://127.0.0.1/1.png", "avail": 2, "remd": 7},
                        {"id": 2, "onvan": "One word", "photo": "http://127.0.0.1/2.png", "avail": 1, "remd": 26}]"""
                    "/restapi/v2/challenges/1" -> """{"id": 1, "onvan": "Autumn poem", "fultext": "<p>Design a line of a poem</p>", "avail": 2, "remd": 7}"""
                    "/restapi/v2/challenges/photos/1" -> if (voted.isEmpty()) photos(0, 2) else photos(6, 3)
                    "/restapi/v2/challenges/photos/3" -> photos(0, 9).replace("\"avail\": 2", "\"avail\": 3")
                    "/restapi/v2/users/challenge/vote" -> """{"likes": 3}"""
                    "/restapi/v2/users/grant/login" -> """{"token": "t", "refresh_token": "r", "subscription": {"days": 0},
                        "userinfo": {"user": {"id": 1, "username": "sara", "firstname": "Sara", "userscore": "5"}}}"""
                    else -> null
                }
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

    @Before
    fun startPicasso() {
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
    }

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun challengesOpenOneAndItsPhotosWhereAVoteIsCounted() {
        val challenges = Robolectric.buildActivity(Challenges::class.java).setup().get()
        runLooper()
        val listed = rows(challenges.findViewById(R.id.recyctch))
        assertEquals(listOf("Vote", "26 روز"), listed.map { it.findViewById<Button>(R.id.buttonsend).text.toString() })
        listed[0].performClick()
        val view = Robolectric.buildActivity(ChallengeView::class.java, shadowOf(challenges).nextStartedActivity).setup().get()
        runLooper()
        assertEquals("Design a line of a poem", view.findViewById<TextView>(R.id.challengeText).text.toString().trim())

        view.findViewById<View>(R.id.challengeButton).performClick()
        val vote = Robolectric.buildActivity(ChallengeVote::class.java, shadowOf(view).nextStartedActivity).setup().get()
        runLooper()
        val photos = vote.findViewById<RecyclerView>(R.id.challengePhotos)
        rows(photos)[1].findViewById<View>(R.id.like_btn).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(vote).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.username_edit_text).setText("sara")
        login.findViewById<EditText>(R.id.new_pass_edit_text).setText("sara1234")
        login.findViewById<View>(R.id.loadingButton).performClick()
        runLooper()
        assertEquals("", voted)
        rows(photos)[1].findViewById<View>(R.id.like_btn).performClick()
        runLooper()
        assertEquals("photo=6", voted)
        assertEquals("3", rows(photos)[1].findViewById<TextView>(R.id.likes).text.toString())
        assertEquals(View.GONE, rows(photos)[0].findViewById<View>(R.id.likes).visibility)

        // An ended challenge shows every count and no vote button.
        val ended = Robolectric.buildActivity(ChallengeVote::class.java, android.content.Intent().putExtra("id", 3)).setup().get()
        runLooper()
        val endedRow = rows(ended.findViewById(R.id.challengePhotos))[1]
        assertEquals("9", endedRow.findViewById<TextView>(R.id.likes).text.toString())
        assertEquals(View.GONE, endedRow.findViewById<View>(R.id.like_btn).visibility)
    }
}
