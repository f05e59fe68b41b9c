@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Semaphore

/**
 * Suspension state of [SemaphoreRunner.decode].
 */
internal class SemaphoreLockContinuation(
    @JvmField public val owner: SemaphoreRunner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    public var resultContinuation: Any? = null
    @JvmField
    public var label: Int = 0
    /**
     * Holds the semaphore across the suspension so the resumed call can use it again.
     */
    @JvmField
    public var semaphore: Semaphore? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored for decode to read when it resumes.
        resultContinuation = result
        // Flags the call as resumed; decode then runs again with this state as its completion.
        label = label or Integer.MIN_VALUE
        return (owner::decode).startCoroutineUninterceptedOrReturn(this)
    }
}
