package galnenor.domain.model

import java.io.Serializable

/**
 * A failed request as the screens show it: field errors by input name, a toast the server asked
 * for, or a general message when there is neither.
 */
data class ApiError(
    val code: Int? = null,
    val message: ErrorMessage? = null,
    val errors: Map<String, String?>? = null,
    val toast: Toast? = null,
    val errorStatus: ErrorStatus? = null,
    val shouldGoBack: Boolean = false,
) : Serializable {

    enum class ErrorMessage {
        CHECK_NETWORK_CONNECTION,
        PROBLEM_OCCUR,
    }

    enum class ErrorStatus {
        NOT_FOUND,
    }

    enum class ToastType {
        DEFAULT,
        SUCCESS,
        WARNING,
        DANGER,
    }

    data class Toast(val message: String, val status: ToastType) : Serializable
}
