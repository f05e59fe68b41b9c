/*
 * Runs three suspend lambdas as one hand-written coroutine state machine, chosen by kind. Kinds 0
 * and 1 call RequestRunner.run with the stored request and return its result. Kind 2 takes an
 * HttpResponse as its parameter, reads its body through HttpImageFetcher.readBody and wraps the
 * result with a MIME type into a FetchedSource tagged NETWORK. invoke always builds a fresh
 * instance through create and starts it with a Unit result, so each run begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ResultSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Label 0 means not started and 1 means the suspending call has been issued and the next
     * resume carries its value; any other value throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * Holds a RunnableRequest for kinds 0 and 1 and an HttpImageFetcher for kind 2; receiver holds
     * the RequestRunner or, for kind 2, the HttpResponse.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    constructor(
        runner: RequestRunner,
        request: RunnableRequest,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = runner
        this.argument = request
    }

    /**
     * This constructor always yields kind 2 and leaves receiver null until create sets it to the
     * lambda's parameter.
     */
    constructor(fetcher: HttpImageFetcher, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 2
        this.argument = fetcher
    }

    /**
     * Kinds 0 and 1 ignore value, since nothing reads their CoroutineScope parameter; kind 2
     * stores value as the response to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val argument = this.argument
        when (this.kind) {
            0 -> return ResultSuspendLambda(
                receiver as RequestRunner,
                argument as RunnableRequest,
                completion as Continuation<Any?>,
                0
            ) as Continuation<Unit>

            1 -> return ResultSuspendLambda(
                receiver as RequestRunner,
                argument as RunnableRequest,
                completion as Continuation<Any?>,
                1
            ) as Continuation<Unit>

            else -> {
                val lambda = ResultSuspendLambda(argument as HttpImageFetcher, completion as Continuation<Any?>)
                lambda.receiver = value
                return lambda as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ResultSuspendLambda)
                .invokeSuspend(Result.success<Any?>(Unit))

            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ResultSuspendLambda)
                .invokeSuspend(Result.success<Any?>(Unit))

            else -> return (create(p1 as HttpResponse, p2 as Continuation<*>) as ResultSuspendLambda)
                .invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        when (this.kind) {

            0, 1 -> {

                when (this.label) {

                    0 -> {

                        // A failure passed into the first resume is rethrown before any work
                        // starts.
                        `$result`.getOrThrow()

                        // label is set before the call so the next resume takes branch 1; whatever
                        // run returns, the suspension marker or a value, goes straight back to the
                        // caller.
                        this.label = 1
                        // The lambda's kind doubles as the run mode
                        return (receiver as RequestRunner).run(
                            argument as RunnableRequest,
                            kind,
                            this
                        )

                    }

                    1 -> {

                        // Resumed with run's result, or getOrThrow rethrows its exception.
                        return `$result`.getOrThrow()

                    }

                    else -> {

                        ThrowHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null

                    }

                }

            }

            else -> {

                val `$this_httpInterceptor`: HttpImageFetcher = argument as HttpImageFetcher

                val endpoint: HttpResponse = receiver as HttpResponse

                val res: Any?

                when (this.label) {

                    0 -> {

                        `$result`.getOrThrow()

                        val body = endpoint.body

                        if (body == null) {
                            ThrowHelper.throwIllegalState("body == null")
                            return null
                        }

                        // Writes the response back into receiver, where the label-1 resume reads
                        // it as endpoint.
                        this.receiver = endpoint

                        this.label = 1
                        res = HttpImageFetcher.readBody(`$this_httpInterceptor`, body, this)
                        // If readBody suspends the machine exits here, and the resume later enters
                        // with label 1 and the read value in $result.
                        if (res === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }

                    }

                    1 -> {

                        res = `$result`.getOrThrow()

                    }

                    else -> {

                        ThrowHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null

                    }

                }

                val source = res as ImageSourceData
                // Both label branches meet here, so the MIME type is worked out only after the
                // body has been read.
                val mimeType = HttpImageFetcher.mimeTypeOf(`$this_httpInterceptor`.url, endpoint.headers.contentType())
                return FetchedSource(source, mimeType, SourceOrigin.NETWORK)

            }

        }

    }
}
