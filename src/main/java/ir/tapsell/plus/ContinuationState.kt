/*
 * Re-enters owner.handle with this same object when a suspended call resumes, keeping result and
 * label between entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(
    @JvmField val owner: SuspendingHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var unusedArg: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result value, as the resumed state machine reads it
        this.result = result.value
        // Sets the sign bit so owner.handle can tell a resume from a fresh call.
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
