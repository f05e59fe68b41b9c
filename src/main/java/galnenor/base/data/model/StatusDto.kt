package galnenor.base.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//todo [high] write test
@Serializable
data class StatusDto(
  @SerialName("class")
  var color: StatusTypeDto,
  val value: Int? = null,
  val title: String
)
