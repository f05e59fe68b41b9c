/*
 * Non-suspending command with no arguments or result for resetting the design ad period.
 */
package galnenor.domain.usecase

interface ResetDesignAdPeriodUseCase {
    fun resetPeriod()
}
