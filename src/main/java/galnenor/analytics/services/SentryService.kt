/*
 * Forwards analytics to Sentry as captured messages, gated by the sentry feature config. Events
 * and errors are dropped unless its isLoggingEnabled flag is true, while user profiles are always
 * set. Each gated call edits the current Sentry scope through configureScope and hands it to
 * companion helpers, which tag or name the scope and then capture a message named after the event
 * type.
 */
package galnenor.analytics.services

import io.sentry.SentryLevel
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.protocol.User as SentryUser
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class SentryService(
    private val getFeatureConfigsUseCase: GetFeatureConfigsUseCase
) : AnalyticsService {
    /**
     * Recomputed on every access by running the use case, so a config change applies on the next
     * call; a missing sentry section counts as disabled.
     */
    private val isLoggingEnabled
        get() =
            getFeatureConfigsUseCase.execute().value.sentry?.isLoggingEnabled == true

    override fun logError(eventType: AnalyticsEventType, error: String) {
        if (!isLoggingEnabled) return
        Sentry.configureScope { scope -> forwardLogErrorToSentry(error, eventType, scope) }
    }

    override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) {
        if (!isLoggingEnabled) return
        Sentry.configureScope { scope -> forwardLogEventToSentry(eventData, eventType, scope) }
    }

    /**
     * Not checked against isLoggingEnabled, and it uses the user id and email instead of the
     * referral token.
     */
    override fun setUserProfile(user: User, level: UserLevel) {
        val sentryUser = SentryUser()
        sentryUser.setId(user.id.toString())
        sentryUser.setEmail(user.contact.email)
        sentryUser.setUsername(user.username)
        sentryUser.setData(
            mapOf(
                "level" to level.name,
                "ever_subscribed" to user.premiumAccount.everSubscribed.toString()
            )
        )
        Sentry.setUser(sentryUser)
    }

    override fun logEvent(eventData: AnalyticsEventsV2) {
        if (!isLoggingEnabled) return
        Sentry.configureScope { scope -> forwardLogEventV2ToSentry(eventData, scope) }
    }

    companion object {
        private fun logEventV2ToScope(eventData: AnalyticsEventsV2, scope: IScope) {
            // Each parameter becomes a scope tag, with null written as "null"; the tags stay on
            // the current scope, so later captures also carry them until overwritten.
            eventData.parameters.forEach { (key, value) ->
                scope.setTag(key, value.toString())
            }
            Sentry.captureMessage(eventData.eventType.eventName, SentryLevel.INFO)
        }

        private fun logErrorToScope(error: String, type: AnalyticsEventType, scope: IScope) {
            // The error text becomes the scope's transaction name and the event type name becomes
            // the message, captured at ERROR level.
            scope.setTransaction(error)
            Sentry.captureMessage(type.eventName, SentryLevel.ERROR)
        }

        private fun logEventToScope(
            events: AnalyticsEvents,
            type: AnalyticsEventType,
            scope: IScope
        ) {
            events.parameters.forEach { (key, value) ->
                scope.setTag(key, value.toString())
            }
            Sentry.captureMessage(type.eventName, SentryLevel.INFO)
        }


        /**
         * Public entry points that only delegate to the private helpers above.
         */
        fun forwardLogEventV2ToSentry(eventData: AnalyticsEventsV2, scope: IScope) {
            logEventV2ToScope(eventData, scope)
        }

        fun forwardLogErrorToSentry(error: String, type: AnalyticsEventType, scope: IScope) {
            logErrorToScope(error, type, scope)
        }

        fun forwardLogEventToSentry(events: AnalyticsEvents, type: AnalyticsEventType, scope: IScope) {
            logEventToScope(events, type, scope)
        }
    }
}
