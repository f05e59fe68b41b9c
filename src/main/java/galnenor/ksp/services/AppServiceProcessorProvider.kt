/*
 * Lets KSP create an AppServiceProcessor bound to the environment it supplies, which the processor
 * needs to emit ServicesModule.
 */
package galnenor.ksp.services

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class AppServiceProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return AppServiceProcessor(environment)
    }
}
