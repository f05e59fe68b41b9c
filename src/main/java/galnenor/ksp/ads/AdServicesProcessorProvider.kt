package galnenor.ksp.ads

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment

class AdServicesProcessorProvider {
    /**
     * Each call builds a new processor bound to the given environment.
     */
    fun create(environment: SymbolProcessorEnvironment): SymbolProcessor = AdServicesProcessor(environment)
}
