/*
 * Copies the redirect field of an API DTO into the domain RedirectApi.
 */
package galnenor.base.data.mapper

import galnenor.base.data.model.RedirectApiDto
import galnenor.base.domain.model.RedirectApi

fun RedirectApiDto.toRedirectApi() = RedirectApi(
    redirect = redirect
)
