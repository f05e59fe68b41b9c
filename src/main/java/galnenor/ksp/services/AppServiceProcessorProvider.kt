package galnenor.ksp.services

import ir.tapsell.plus.u72
import ir.tapsell.plus.v72

/**
 * Builds the service processor around the given environment.
 */
class AppServiceProcessorProvider {
    fun create(environment: v72): u72 {
        return AppServiceProcessor(environment)
    }
}
