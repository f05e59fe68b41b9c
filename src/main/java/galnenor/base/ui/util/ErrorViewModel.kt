/*
 * Separates API errors, which may carry no detail, from a permission error.
 */
package galnenor.base.ui.util

import galnenor.domain.model.ApiError

sealed class ErrorViewModel {

    data class Api(val apiError: ApiError?) : ErrorViewModel()

    data object Permission : ErrorViewModel()
}
