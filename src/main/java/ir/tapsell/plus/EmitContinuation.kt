/*
 * Keeps the resumable state of ConfigEmitter.emit: label marks where emit paused, result takes the
 * value it resumes with, and the four saved slots hold whatever emit puts there. invokeSuspend
 * records the outcome and re-enters emit with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val collector: ConfigEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var firstSaved: Any? = null

    @JvmField
    var secondSaved: Any? = null

    @JvmField
    var thirdSaved: Any? = null

    @JvmField
    var fourthSaved: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells emit that it is being resumed rather than called anew.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
