/*
 * Describes a device as a JSON-serializable record, with kotlinx.serialization mapping some
 * properties to differently named keys such as "language" and "os_version".
 */
package galnenor.service.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires the integer fields, which have no defaults; the nullable strings default to
 * null and may be absent.
 */
@Serializable
data class DeviceDto(
    @SerialName("language")
    var lang: Int,
    @SerialName("name")
    var phoneName: String? = null,
    @SerialName("model")
    var phoneModel: String? = null,
    var manufacture: String? = null,
    var screen: String? = null,
    @SerialName("firebase_code")
    var firebase: String? = null,
    var provider: String? = null,
    @SerialName("app_version")
    var appVersion: Int,
    @SerialName("os_version")
    var osVersion: Int,
    var theme: Int,
    var market: Int
)
