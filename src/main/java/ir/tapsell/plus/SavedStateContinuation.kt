/*
 * Continuation that keeps request, response, value and client across suspensions of
 * AppHelpers.useSuspendResource. On resume it stores the outcome, sets the label's top bit and
 * calls that function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SavedStateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var request: Any? = null

    var response: SourceResponseBody? = null

    var value: Any? = null

    var client: Buffer2? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        this.label = this.label or Integer.MIN_VALUE
        return AppHelpers.useSuspendResource(null, this)
    }
}
