/*
 * Saves the state of a suspended SwitchableStateFlow.collect call; on resume, invokeSuspend stores
 * the result, sets label's top bit and calls collect again with a null collector and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SwitchableFlow(
    val owner: SwitchableStateFlow,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var label = 0
    var collector: Any? = null
    var result: Result<Any?> = Result.success(null)
    var value: Any? = null
    var flowValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
