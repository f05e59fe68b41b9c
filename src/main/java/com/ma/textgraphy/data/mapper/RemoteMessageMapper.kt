/*
 * Turns a push message's string data map into a GalnenorNotification: the public extension reads
 * id, title and message, and private Map extensions build the style, the alert flags and the
 * target screen. Every key read with !! is required, so a missing one throws NullPointerException,
 * and a non-numeric notid, nit or nt throws NumberFormatException. For keys parsed with toBoolean,
 * only "true" in any letter case gives true, and anything else gives false.
 */
package com.ma.textgraphy.data.mapper

import android.graphics.Color
import com.google.firebase.messaging.RemoteMessage
import galnenor.base.domain.model.GalnenorScreen
import ir.tapsell.plus.BigImage
import ir.tapsell.plus.GalnenorNotification
import ir.tapsell.plus.NoNotificationImage
import ir.tapsell.plus.NotificationAlerts
import ir.tapsell.plus.NotificationStyle
import ir.tapsell.plus.PanelSize

fun RemoteMessage.toGalnenorNotification(): GalnenorNotification {
    return data.run {
        val notificationId = get("notid")!!.toInt()
        val title = get("title")!!
        val message = get("message")!!
        val notificationStyle = toNotificationStyle()
        val notification = toNotify()
        val intent = toIntent()
        GalnenorNotification(notificationId, title, message, intent, notificationStyle, notification)
    }
}

/**
 * nit picks the tap target: 1 opens an in-app screen named by ip, with ipdv as its optional input.
 * 2 opens an external app from ip and iu. Any other integer, for example 3, opens the URL in iup.
 */
private fun Map<String, String>.toIntent(): GalnenorScreen = when (get("nit")!!.toInt()) {
    1 -> get("ip")!!.toInAppScreen(get("ipdv"))
    2 -> GalnenorScreen.ExternalApp(
        get("ip")!!,
        emptyList(),
        get("iu")!!
    )

    else -> GalnenorScreen.Url(get("iup")!!)
}


/**
 * The three flags come in the order vibrate, sound, wake-up.
 */
private fun Map<String, String>.toNotify(): NotificationAlerts = NotificationAlerts(
    get("vibrate")!!.toBoolean(),
    get("playSound")!!.toBoolean(),
    get("wakeup")!!.toBoolean()
)

/**
 * A missing custom key gives false, because the nullable toBoolean treats null as false.
 */
private fun Map<String, String>.toNotificationStyle(): NotificationStyle {
    return NotificationStyle(
        // setColor is optional: the live payload parser falls back to blue when it is absent.
        get("setColor")?.let { Color.parseColor(it) } ?: Color.BLUE,
        if (get("nt")!!.toInt() == 2) BigImage(get("img")!!) else NoNotificationImage,
        if (get("bigorsmall")!!.toBoolean()) PanelSize.Big else PanelSize.Small,
        get("custom").toBoolean()
    )
}

/**
 * Only the last dot-separated segment is matched, so "a.b.NewsView" gives "NewsView".
 * ChallengeView, NewsView and TopView need a numeric input. Unknown names give GalnenorScreen.Splash.
 */
private fun String.toInAppScreen(input: String?): GalnenorScreen {
    val uri = this.split(".").last()
    // Names are matched exactly and are case-sensitive, so "newsview" falls through to Splash.
    // Several names share one screen.
    return when (uri) {
        "Aboutus" -> GalnenorScreen.About
        "AboutusItem" -> GalnenorScreen.About
        "BackupActivity" -> GalnenorScreen.Settings
        "Challenges" -> GalnenorScreen.Challenge
        "ChallengeVote" -> GalnenorScreen.Challenge
        "ChallengeView" -> GalnenorScreen.ChallengeView(input!!.toInt())
        "ChangePasswordActivity" -> GalnenorScreen.Profile
        "DesignActivity" -> GalnenorScreen.Design
        "EditProfileActivity" -> GalnenorScreen.Profile
        "ForgotpassActivity" -> GalnenorScreen.Profile
        "Gallery" -> GalnenorScreen.MyArts
        "LoginActivity" -> GalnenorScreen.Register
        "NewsView" -> GalnenorScreen.BlogPost(input!!.toInt())
        "PostsActivity" -> GalnenorScreen.Blog(0)
        "Projects" -> GalnenorScreen.Project
        "SettingsActivity" -> GalnenorScreen.About
        "SignupActivity" -> GalnenorScreen.Register
        "Subscribe" -> GalnenorScreen.Subscribe()
        "Tops" -> GalnenorScreen.UsersArts
        "TopView" -> GalnenorScreen.UsersArtView(input!!.toLong())
        "UserProfileActivity" -> GalnenorScreen.Profile
        "VideoPlayer" -> GalnenorScreen.Blog(0)
        "VitrinActivity" -> GalnenorScreen.Vitrine

        else -> GalnenorScreen.Splash
    }
}
