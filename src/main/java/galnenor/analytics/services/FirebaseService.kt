/*
 * Sends analytics to Firebase Analytics through an instance obtained from the application context
 * at construction. Both event forms go through one private method that turns a parameter map into
 * a Bundle. Each call is wrapped in runCatching, so Firebase failures never reach callers.
 */
package galnenor.analytics.services

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel

class FirebaseService(
    @ApplicationContext private val context: Context
) : AnalyticsService {
    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun logEvent(eventType: AnalyticsEventType, parameters: Map<String, Any?>) {
        runCatching {
            // Converts values to the types passed to Firebase here: Int becomes Long, Float
            // becomes Double, and any other value, null included, becomes its string. For example,
            // mapOf("n" to 3, "r" to 0.5f, "ok" to true) gives n=3L, r=0.5 and ok="true".
            firebaseAnalytics.logEvent(
                eventType.eventName,
                bundleOf(
                    *parameters.map { (key, value) ->
                        when (value) {
                            is String -> key to value
                            is Int -> key to value.toLong()
                            is Long -> key to value
                            is Float -> key to value.toDouble()
                            is Double -> key to value
                            is Bundle -> key to value
                            else -> key to value.toString()
                        }
                    }.toTypedArray()
                )
            )
        }
    }

    override fun logError(eventType: AnalyticsEventType, error: String) {
        runCatching {
            // Errors are sent as ordinary events, with the message under the single key "error".
            firebaseAnalytics.logEvent(
                eventType.eventName,
                bundleOf("error" to error)
            )
        }
    }

    override fun setUserProfile(user: User, level: UserLevel) {
        runCatching {
            // The referral token serves as the user id; if any setter throws, the properties after
            // it are skipped.
            firebaseAnalytics.setUserId(user.referralToken)
            firebaseAnalytics.setUserProperty(
                "name",
                user.name
            )
            firebaseAnalytics.setUserProperty(
                "username",
                user.username
            )
            firebaseAnalytics.setUserProperty(
                "level",
                level.name
            )
            firebaseAnalytics.setUserProperty(
                "ever_subscribed",
                user.premiumAccount.everSubscribed.toString()
            )
        }
    }

    override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) {
        logEvent(eventType, eventData.parameters)
    }

    override fun logEvent(eventData: AnalyticsEventsV2) {
        logEvent(eventData.eventType, eventData.parameters)
    }
}
