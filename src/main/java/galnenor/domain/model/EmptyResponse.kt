/*
 * Models a response with no payload, with isOk defaulting to true.
 */
package galnenor.domain.model

data class EmptyResponse(
    val isOk: Boolean = true,
)
