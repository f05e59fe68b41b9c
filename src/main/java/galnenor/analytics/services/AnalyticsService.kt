/*
 * Contract each analytics backend implements: error reports, user profile setup, and two event
 * forms, either a type plus payload or a V2 payload that carries its own type.
 */
package galnenor.analytics.services

import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel

interface AnalyticsService {
    fun logError(eventType: AnalyticsEventType, error: String)
    fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents)
    fun setUserProfile(user: User, level: UserLevel)
    fun logEvent(eventData: AnalyticsEventsV2)
}
