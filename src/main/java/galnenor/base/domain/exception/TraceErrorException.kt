@file:JvmName("TraceErrorExceptionKt")

package galnenor.base.domain.exception

import galnenor.domain.model.ApiError
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failure into the ApiError the screens show. An error response body reads as
 * {"errors": {"field": ["text", ...]}, "toast": {"message": "...", "toast_class": "danger"}}; only
 * the first text of each field is kept. A failure with neither gets a general message.
 */
fun traceErrorException(throwable: Throwable?): ApiError = when (throwable) {
    is HttpException -> {
        val body = runCatching { throwable.response()?.errorBody()?.string()?.let(::JSONObject) }.getOrNull()
        val errors = body?.optJSONObject("errors")?.let { json ->
            json.keys().asSequence().mapNotNull { key ->
                json.optJSONArray(key)?.takeIf { it.length() > 0 }?.let { key to it.optString(0) }
            }.toMap().takeIf { it.isNotEmpty() }
        }
        val toast = body?.optJSONObject("toast")?.let { json ->
            runCatching {
                ApiError.Toast(json.getString("message"), json.getString("toast_class").toToastType())
            }.getOrNull()
        }
        val notFound = throwable.code() == 404
        ApiError(
            code = throwable.code(),
            message = if (errors == null && toast == null) ApiError.ErrorMessage.PROBLEM_OCCUR else null,
            errors = errors,
            toast = toast,
            errorStatus = if (notFound) ApiError.ErrorStatus.NOT_FOUND else null,
            shouldGoBack = notFound,
        )
    }

    is IOException -> ApiError(message = ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION)
    else -> ApiError(message = ApiError.ErrorMessage.PROBLEM_OCCUR)
}

@JvmName("traceErrorExceptionOf")
fun Throwable?.traceErrorException(): ApiError = traceErrorException(this)

private fun String.toToastType() = when (this) {
    "success" -> ApiError.ToastType.SUCCESS
    "warning" -> ApiError.ToastType.WARNING
    "danger" -> ApiError.ToastType.DANGER
    else -> ApiError.ToastType.DEFAULT
}
