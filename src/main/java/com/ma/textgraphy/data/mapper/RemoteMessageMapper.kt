package com.ma.textgraphy.data.mapper

import android.graphics.Color
import com.google.firebase.messaging.RemoteMessage
import ir.tapsell.plus.Ae0
import ir.tapsell.plus.Ge0
import ir.tapsell.plus.Vd0
import ir.tapsell.plus.Yn0
import ir.tapsell.plus.Zn0
import ir.tapsell.plus.ae0
import ir.tapsell.plus.ao0
import ir.tapsell.plus.be0
import ir.tapsell.plus.bo0
import ir.tapsell.plus.ce0
import ir.tapsell.plus.co0
import ir.tapsell.plus.de0
import ir.tapsell.plus.ee0
import ir.tapsell.plus.ge0
import ir.tapsell.plus.ke0
import ir.tapsell.plus.oe0
import ir.tapsell.plus.pe0
import ir.tapsell.plus.qe0
import ir.tapsell.plus.re0
import ir.tapsell.plus.se0
import ir.tapsell.plus.te0
import ir.tapsell.plus.ue0
import ir.tapsell.plus.xe0
import ir.tapsell.plus.ye0
import ir.tapsell.plus.ze0

/**
 * Requires the data keys notid, title, message, nit, vibrate, playSound, wakeup, nt and
 * bigorsmall. A missing key throws NullPointerException, and a non-numeric notid, nit or nt throws
 * NumberFormatException.
 */
fun RemoteMessage.toGalnenorNotification(): Vd0 {
    return data.run {
        val notificationId = get("notid")!!.toInt()
        val title = get("title")!!
        val message = get("message")!!
        val notificationStyle = toNotificationStyle()
        val notification = toNotify()
        val intent = toIntent()
        Vd0(notificationId, title, message, intent, notificationStyle, notification)
    }
}

/**
 * When nit is 1, the target is an in-app screen from ip, with optional ipdv. When it is 2, both ip
 * and iu are required. Any other number reads iup.
 */
private fun Map<String, String>.toIntent(): Ge0 = when (get("nit")!!.toInt()) {
    1 -> get("ip")!!.toInAppScreen(get("ipdv"))
    2 -> ke0(
        get("ip")!!,
        get("iu")!!
    )

    else -> xe0(get("iup")!!)
}


private fun Map<String, String>.toNotify(): co0 = co0(
    get("vibrate")!!.toBoolean(),
    get("playSound")!!.toBoolean(),
    get("wakeup")!!.toBoolean()
)

private fun Map<String, String>.toNotificationStyle(): Zn0 {
    return Zn0(
        Color.parseColor(get("setColor")),
        if (get("nt")!!.toInt() == 2) ao0(get("img")!!) else bo0,
        if (get("bigorsmall")!!.toBoolean()) Yn0.Big else Yn0.Small,
        get("custom").toBoolean()
    )
}

/**
 * Only the last dot-separated segment is matched, so "a.b.NewsView" gives "NewsView".
 * ChallengeView, NewsView and TopView need a numeric input. Unknown names give te0.
 */
private fun String.toInAppScreen(input: String?): Ge0 {
    val uri = this.split(".").last()
    return when (uri) {
        "Aboutus" -> ae0
        "AboutusItem" -> ae0
        "BackupActivity" -> se0
        "Challenges" -> de0
        "ChallengeVote" -> de0
        "ChallengeView" -> ee0(input!!.toInt())
        "ChangePasswordActivity" -> pe0
        "DesignActivity" -> ge0
        "EditProfileActivity" -> pe0
        "ForgotpassActivity" -> pe0
        "Gallery" -> oe0
        "LoginActivity" -> re0
        "NewsView" -> ce0(input!!.toInt())
        "PostsActivity" -> be0(0)
        "Projects" -> qe0
        "SettingsActivity" -> ae0
        "SignupActivity" -> re0
        "Subscribe" -> ue0()
        "Tops" -> ze0
        "TopView" -> ye0(input!!.toInt())
        "UserProfileActivity" -> pe0
        "VideoPlayer" -> be0(0)
        "VitrinActivity" -> Ae0

        else -> te0
    }
}
