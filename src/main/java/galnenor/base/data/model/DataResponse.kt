/*
 * Generic serializable envelope that holds a payload of type T under the data key.
 */
package galnenor.base.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataResponse<T>(
    val data: T
)
