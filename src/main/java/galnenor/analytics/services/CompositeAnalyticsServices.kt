/*
 * Sends each analytics call to every wrapped service in list order, inside a coroutine launched in
 * a private IO scope. Callers return at once, before any service has run, and separate calls run
 * concurrently with no ordering between them.
 */
package galnenor.analytics.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel

class CompositeAnalyticsServices(
    private val services: List<AnalyticsService>
) : AnalyticsService {
    private val scope =
        CoroutineScope(context = Dispatchers.IO)

    override fun logError(eventType: AnalyticsEventType, error: String) {
        scope.launch {
            // Services run one after another inside the coroutine, so an exception from one skips
            // the services after it for this call.
            services.forEach { it.logError(eventType, error) }
        }
    }

    override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) {
        scope.launch {
            services.forEach { it.logEvent(eventType, eventData) }
        }
    }

    override fun setUserProfile(user: User, level: UserLevel) {
        scope.launch {
            services.forEach { it.setUserProfile(user, level) }
        }
    }

    override fun logEvent(eventData: AnalyticsEventsV2) {
        scope.launch {
            services.forEach {
                it.logEvent(eventData)
            }
        }
    }
}
