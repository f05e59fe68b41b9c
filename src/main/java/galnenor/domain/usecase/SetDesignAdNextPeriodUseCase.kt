/*
 * Non-suspending command with no arguments or result that moves the design ad period on.
 */
package galnenor.domain.usecase

interface SetDesignAdNextPeriodUseCase {
    fun setNextPeriod()
}
