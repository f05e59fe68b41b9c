/*
 * Serializable empty reply read from the ok key, which defaults to true when absent.
 */
package galnenor.base.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmptyResponseDto(
    @SerialName("ok")
    val isOk: Boolean = true
)
