/*
 * Combines the AppMetrica, Firebase and Sentry services into one CompositeAnalyticsServices, which
 * is returned as a single AnalyticsService so callers report through one object.
 */
package galnenor.analytics.di

import galnenor.analytics.services.AnalyticsService
import galnenor.analytics.services.AppMetricaService
import galnenor.analytics.services.CompositeAnalyticsServices
import galnenor.analytics.services.FirebaseService
import galnenor.analytics.services.SentryService

object AnalyticsServicesModule {

    fun provideAnalyticsServices(
        appMetricaService: AppMetricaService,
        firebaseService: FirebaseService,
        sentryService: SentryService
    ): AnalyticsService {
        // The list sets the order in which the composite holds the three services, and nothing
        // here stops one instance from being passed twice.
        val analyticsServices = CompositeAnalyticsServices(
            listOf(
                appMetricaService,
                firebaseService,
                sentryService
            )
        )
        return analyticsServices
    }
}
