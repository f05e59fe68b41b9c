/*
 * Frame object for FetchEngine.execute whose fields keep the fetch result, options, request, data,
 * context, listener and a saved value and index across suspensions. On resume, invokeSuspend
 * stores the Result, sets label's sign bit and calls execute with only engine and this non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import coil3.EventListener
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(
    @JvmField val engine: FetchEngine,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var fetchResult: SourceFetchResult? = null
    @JvmField var options: RequestOptions? = null
    @JvmField var request: ImageRequest2? = null
    @JvmField var data: Any? = null
    @JvmField var fetchContext: FetchContext? = null
    @JvmField var eventListener: EventListener? = null
    @JvmField var savedValue: Any? = null
    @JvmField var savedIndex: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FetchEngine.execute(engine, null, null, null, null, null, null, this)
    }
}
