/*
 * Turns a Retrofit callback into a CompletableDeferred, so a coroutine can await the call. A
 * transport failure completes the deferred exceptionally. On a response, mode 0 yields the body or
 * an HttpException, and any other mode yields the whole Response whatever its status.
 */
package ir.tapsell.plus

import kotlinx.coroutines.CompletableDeferred

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DeferredCallCallback(
    @JvmField val deferred: CompletableDeferred<Any?>,
    @JvmField val mode: Int,
) : Callback<Any?> {
    override fun onFailure(
        call: Call<Any?>,
        t: Throwable,
    ) {
        deferred.completeExceptionally(t)
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>,
    ) {
        // Only mode 0 looks at the status code; every other mode value completes with the Response
        // even for 4xx or 5xx replies, so the caller must check it.
        when (mode) {
            // Completes with the body, failing on unsuccessful responses
            0 ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with a null body fails the deferred with
                    // NullPointerException.
                    if (body == null) {
                        deferred.completeExceptionally(NullPointerException("Response body was null"))
                    } else {
                        deferred.complete(body)
                    }
                } else {
                    // HttpException wraps the whole response, so the awaiting side can still read
                    // the status code and the error body.
                    val exception = HttpException(response)
                    deferred.completeExceptionally(exception)
                }
            // Completes with the raw response
            else -> deferred.complete(response)
        }
    }
}
