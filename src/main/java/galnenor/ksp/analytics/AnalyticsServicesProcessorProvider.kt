package galnenor.ksp.analytics

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment

/**
 * Builds the analytics processor around the given environment.
 */
class AnalyticsServicesProcessorProvider {
    fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return AnalyticsServicesProcessor(environment)
    }
}
