/*
 * Wraps a single success flag for a response that carries no other data.
 */
package galnenor.domain.model

data class VoidResponseModel (
    val successful: Boolean
)
