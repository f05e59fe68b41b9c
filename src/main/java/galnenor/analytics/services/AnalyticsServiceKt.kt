@file:JvmName("AnalyticsServiceKt")

package galnenor.analytics.services

/**
 * Global entry point, assigned once at startup. Reading it before assignment throws
 * UninitializedPropertyAccessException, so nothing may log before that.
 */
lateinit var AnalyticsServicesProvider: AnalyticsService
