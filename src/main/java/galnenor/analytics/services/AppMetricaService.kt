/*
 * Sends analytics to AppMetrica, but only once the third-party library status reports started, and
 * it starts the library on demand when it is not. Every public call runs that check first and
 * returns silently if the library still is not started. Reporting is wrapped in runCatching, so
 * AppMetrica failures are dropped instead of reaching callers. Both event forms reduce to an event
 * name and a parameter map before reporting.
 */
package galnenor.analytics.services

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.service.ThirdPartyLibraryStatus

class AppMetricaService(
    private val thirdPartyLibraryStatus: ThirdPartyLibraryStatus
) : AnalyticsService {
    /**
     * Calls start() at most once per check and then reads isStarted again, so a start that does
     * not take effect returns false and the caller skips reporting.
     */
    private fun checkShouldStartService(): Boolean {
        if (!thirdPartyLibraryStatus.isStarted) {
            thirdPartyLibraryStatus.start()
        }
        return thirdPartyLibraryStatus.isStarted
    }

    private fun logEvent(eventType: AnalyticsEventType, parameters: Map<String, Any?>) {
        if (!checkShouldStartService()) return
        runCatching {
            AppMetrica.reportEvent(eventType.eventName, parameters)
        }
    }

    override fun logError(eventType: AnalyticsEventType, error: String) {
        if (!checkShouldStartService()) return
        runCatching {
            AppMetrica.reportError(eventType.eventName, error)
        }
    }

    override fun setUserProfile(user: User, level: UserLevel) {
        if (!checkShouldStartService()) return
        runCatching {
            val profile = UserProfile.newBuilder()
                .apply(Attribute.name().withValue(user.fullName))
                .apply(Attribute.customString("username").withValue(user.username))
                .apply(Attribute.customString("level").withValue(level.name))
                .apply(Attribute.customString("ever_subscribed").withValue(user.premiumAccount.everSubscribed.toString()))
                .build()
            AppMetrica.reportUserProfile(profile)
            // The profile ID is the referral token, not the user id; if reportUserProfile throws,
            // this line is skipped.
            AppMetrica.setUserProfileID(user.referralToken)
        }
    }

    override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) {
        if (!checkShouldStartService()) return
        logEvent(eventType, eventData.parameters)
    }

    override fun logEvent(eventData: AnalyticsEventsV2) {
        logEvent(eventData.eventType, eventData.parameters)
    }
}
