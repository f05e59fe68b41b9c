package galnenor.ksp.ads

import ir.tapsell.plus.u72
import ir.tapsell.plus.v72

class AdServicesProcessorProvider {
    /**
     * Each call builds a new processor bound to the given environment.
     */
    fun create(environment: v72): u72 = AdServicesProcessor(environment)
}
