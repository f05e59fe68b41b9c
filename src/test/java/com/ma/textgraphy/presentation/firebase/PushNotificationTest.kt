package com.ma.textgraphy.presentation.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import galnenor.domain.util.getAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A data message becomes a notification that opens its screen, unless push is turned off. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        mapOf(
            "notid" to "7", "title" to "New fonts", "message" to "Ten new fonts", "nit" to "1",
            "ip" to "com.example.VitrinActivity", "nt" to "1", "bigorsmall" to "false",
            "vibrate" to "false", "playSound" to "false", "wakeup" to "false",
        ).plus(data).forEach { (key, value) -> putString(key, value) }
    })

    private fun shownNotifications() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(message: RemoteMessage) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

    @Test
    fun aMessageWithoutAColorIsShownAndOpensItsScreen() {
        receive(message())

        val notification = shownNotifications().single()
        assertEquals("New fonts", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("galnenor.vitrine.ui.VitrineActivity", opened.component?.className)
    }

    @Test
    fun anExternalAppMessageOpensItsLinkInThatApp() {
        receive(message("nit" to "2", "ip" to "org.telegram.messenger", "iu" to "https://t.me/galnenor"))

        val opened = shadowOf(shownNotifications().single().contentIntent).savedIntent
        assertEquals("org.telegram.messenger", opened.`package`)
        assertEquals("https://t.me/galnenor", opened.dataString)
    }

    @Test
    fun nothingIsShownWhilePushIsTurnedOffInSettings() {
        (getAppSettings() as galnenor.domain.util.SetPushNotificationSettingsUseCase).togglePushNotification(false)

        receive(message("setColor" to "#FF0000"))

        assertTrue(shownNotifications().isEmpty())
    }
}
