/*
 * Decodes one app update: JSON keys name and code fill the version fields, and banner and
 * necessary take defaults when missing.
 */
package galnenor.service.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateDto(
    @SerialName("name") val versionName: String,
    val changes: List<AppChangeDto>,
    @SerialName("code") val versionCode: Int,
    val banner: String? = null,
    val necessary: Int = 0
)
