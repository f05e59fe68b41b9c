// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended FeatureConfigsInitializer.start. invokeSuspend stores the result and calls
 * start again, passing itself as the continuation.
 */
class SuspendStateMachine2(@JvmField val caller: FeatureConfigsInitializer?, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // The sign bit marks this call as a resumption, and the lower bits keep the state.
        this.label = this.label or Integer.MIN_VALUE
        return caller!!.start(null, this)
    }
}
