package galnenor.ksp.services

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment

/**
 * Builds the service processor around the given environment.
 */
class AppServiceProcessorProvider {
    fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return AppServiceProcessor(environment)
    }
}
