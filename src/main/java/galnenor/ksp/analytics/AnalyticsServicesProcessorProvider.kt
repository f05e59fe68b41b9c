/*
 * Entry point that KSP calls to build an AnalyticsServicesProcessor, handing it the environment
 * the processor later uses to emit the generated module.
 */
package galnenor.ksp.analytics

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class AnalyticsServicesProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return AnalyticsServicesProcessor(environment)
    }
}
