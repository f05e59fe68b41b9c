/*
 * Enumerates the four status kinds, each serialized by kotlinx as the lowercase string given in
 * its @SerialName.
 */
package galnenor.base.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//todo [high] write test
@Serializable
enum class StatusTypeDto {
  @SerialName("success")
  Success,

  @SerialName("info")
  Info,

  @SerialName("danger")
  Danger,

  @SerialName("warning")
  Warning,
}
