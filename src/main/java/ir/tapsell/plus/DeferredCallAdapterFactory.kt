/*
 * Lets Retrofit service methods return Deferred: for a Deferred return type it builds a
 * DeferredCallAdapter for the body type, and it returns null otherwise so Retrofit tries its other
 * factories.
 */
package ir.tapsell.plus

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class DeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Deferred::class.java != CallAdapter.Factory.getRawType(returnType)) return null
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>")
        }
        // Taking the upper bound makes Deferred<out Foo> give Foo, just like Deferred<Foo>.
        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)


        val rawDeferredType = CallAdapter.Factory.getRawType(responseType)
        // Deferred<Response<User>> takes this path and passes 3 and User, while Deferred<User>
        // passes 2 and User below.
        if (rawDeferredType == Response::class.java) {
            if (responseType !is ParameterizedType) {
                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>")
            }
            val finalType = CallAdapter.Factory.getParameterUpperBound(0, responseType)

            return DeferredCallAdapter(3, finalType)
        }

        return DeferredCallAdapter(2, responseType)
    }
}
