/*
 * Holds the state of a suspended LifecycleWaiter.awaitLifecycle call. On resume, invokeSuspend
 * stores the result, sets label's sign bit and re-enters awaitLifecycle with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LifecycleSuspendContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var lifecycle: Lifecycle? = null
    @JvmField var resultRef: Ref.ObjectRef<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return LifecycleWaiter.awaitLifecycle(null, this)
    }
}
