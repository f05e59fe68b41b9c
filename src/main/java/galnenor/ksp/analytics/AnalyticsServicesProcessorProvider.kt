package galnenor.ksp.analytics

import ir.tapsell.plus.u72
import ir.tapsell.plus.v72

/**
 * Builds the analytics processor around the given environment.
 */
class AnalyticsServicesProcessorProvider {
    fun create(environment: v72): u72 {
        return AnalyticsServicesProcessor(environment)
    }
}
