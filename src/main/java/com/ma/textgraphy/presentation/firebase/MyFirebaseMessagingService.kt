package com.ma.textgraphy.presentation.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.ma.textgraphy.R
import com.ma.textgraphy.data.mapper.toGalnenorNotification
import dagger.hilt.android.AndroidEntryPoint
import galnenor.analytics.services.AnalyticsService
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.domain.util.SetFirebaseTokenUseCase
import galnenor.domain.util.getAppSettings
import ir.tapsell.plus.HiltFirebaseMessagingService
import ir.tapsell.plus.PanelSize
import javax.inject.Inject

/**
 * Hands new tokens to the app and, while push is on in settings, shows each data message as a
 * notification that opens the screen the message names.
 */
@AndroidEntryPoint
class MyFirebaseMessagingService : HiltFirebaseMessagingService() {

    @Inject
    lateinit var setFirebaseTokenUseCase: SetFirebaseTokenUseCase

    @Inject
    lateinit var navigator: GalnenorNavigationUseCase

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        setFirebaseTokenUseCase.onNewTokenAssigned(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Push turned off in settings shows nothing.
        if (!getAppSettings().currentSettings.isPushEnabled) return
        val notification = message.toGalnenorNotification()
        val intent = navigator.navigateTo(applicationContext, notification.intent)
        val pendingIntent = PendingIntent.getActivity(
            this, notification.id, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo_rect)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setColor(notification.style.color)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (notification.style.panelSize == PanelSize.Big) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "News", NotificationManager.IMPORTANCE_DEFAULT))
        }
        manager.notify(notification.id, builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "news"
    }
}
