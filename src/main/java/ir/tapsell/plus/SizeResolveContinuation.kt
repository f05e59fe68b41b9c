/*
 * Stores the suspended state of ConstraintsSizeResolver.size, keeping label and ref across
 * suspension. On resume, invokeSuspend saves the result and sets label's top bit before size is
 * entered again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import coil3.compose.ConstraintsSizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SizeResolveContinuation(
    val resolver: ConstraintsSizeResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var ref: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters size() with this continuation as its frame.
        return (resolver::size).startCoroutineUninterceptedOrReturn(this)
    }
}
