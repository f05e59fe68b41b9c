/*
 * Keeps the request, index, context, stage and other locals of a suspended RequestExecutor.execute
 * call. On resume it saves the result, sets label's top bit and calls execute again with null
 * arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    val owner: RequestExecutor,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var label = 0
    var imageRequest: RequestSpec? = null
    var index = 0
    var fetchContext: FetchContext? = null
    var value: Any? = null
    var state: Any? = null
    var result: Result<Any?> = Result.success(null)
    var sharedHolder: SharedHolder? = null
    var stage: ProcessingStage? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, null, null, null, this)
    }
}
