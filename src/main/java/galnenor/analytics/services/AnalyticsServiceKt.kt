/*
 * Holds one process-wide AnalyticsService in a lateinit property, so reading it before the setter
 * runs throws UninitializedPropertyAccessException.
 */
@file:JvmName("AnalyticsServiceKt")

package galnenor.analytics.services

@get:JvmName("analyticsServicesProvider")
@set:JvmName("analyticsServicesProvider")
lateinit var analyticsServicesProvider: AnalyticsService

fun getAnalyticsServicesProvider(): AnalyticsService = analyticsServicesProvider

fun setAnalyticsServicesProvider(provider: AnalyticsService) {
    analyticsServicesProvider = provider
}
