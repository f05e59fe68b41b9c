/*
 * Turns any value into a VoidResponseModel marked successful, ignoring the value itself.
 */
package galnenor.base.data.mapper

import galnenor.domain.model.VoidResponseModel

fun Any.toApiResponse() = VoidResponseModel(
    successful = true
)
