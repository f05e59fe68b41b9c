package ir.tapsell.plus

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Plays several roles chosen by [kind]: as a collection factory, kind 0 builds an empty [EnumMap]
 * and any other kind an empty [EnumSet] for the parameterized [type]; as a call adapter, kind 2
 * and any other kind wrap a Retrofit [Call] in a [CompletableDeferred] with different handlers.
 */
class DeferredCallAdapter(
    @JvmField val kind: Int,
    @JvmField val type: Type,
) : CollectionFactory, CallAdapter<Any?, Any?> {

    // The flag only tells this constructor apart from the primary one.
    constructor(type: Type, kind: Int, overloadMarker: Boolean) : this(kind, type)

    /**
     * Retrofit converts the response body to this type before the callback receives it.
     */
    override fun responseType(): Type = type

    /**
     * Kind 2 and all other kinds differ only in the mode, 0 or 1, handed to both the completion
     * handler and the callback.
     */
    override fun adapt(call: Call<Any?>): Any? = when (kind) {
        2 -> {
            // The handler is attached before the call is enqueued, so it is registered before the
            // callback can complete the deferred.
            CompletableDeferred<Any?>().also { deferred ->
                deferred.invokeOnCompletion(DeferredCompletionHandler(deferred, call, 0))
                call.enqueue(DeferredCallCallback(deferred, 0))
            }
        }
        else -> {
            CompletableDeferred<Any?>().also { deferred ->
                deferred.invokeOnCompletion(DeferredCompletionHandler(deferred, call, 1))
                call.enqueue(DeferredCallCallback(deferred, 1))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createEmptyCollection(): Any? = when (kind) {
        0 -> {
            var result: Any? = null
            if (type is ParameterizedType) {
                // The first type argument must be the enum class itself. A wildcard, type variable
                // or nested parameterized type is not a Class and goes to the error path.
                val elementType = type.actualTypeArguments[0]
                if (elementType is Class<*>) {
                    // The enum class is only known at runtime; the type argument is erased.
                    result = EnumMap<DeprecationLevel, Any?>(elementType as Class<DeprecationLevel>)
                } else {
                    TypeErrors.invalidType(type, "Invalid EnumMap type: ")
                }
            } else {
                TypeErrors.invalidType(type, "Invalid EnumMap type: ")
            }
            result
        }
        else -> {
            var result: Any? = null
            if (type is ParameterizedType) {
                val elementType = type.actualTypeArguments[0]
                if (elementType is Class<*>) {
                    // The enum class is only known at runtime; the type argument is erased.
                    result = EnumSet.noneOf(elementType as Class<DeprecationLevel>)
                } else {
                    TypeErrors.invalidType(type, "Invalid EnumSet type: ")
                }
            } else {
                TypeErrors.invalidType(type, "Invalid EnumSet type: ")
            }
            result
        }
    }
}
