/*
 * Supplies KSP with an AdServicesProcessor built from the environment it receives, which that
 * processor uses to write the generated module file.
 */
package galnenor.ksp.ads

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class AdServicesProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor = AdServicesProcessor(environment)
}
