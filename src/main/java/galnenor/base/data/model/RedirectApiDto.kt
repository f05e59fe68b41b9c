/*
 * Models a redirect response read from JSON.
 */
package galnenor.base.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key ok maps to isOk, and both fields are required.
 */
@Serializable
data class RedirectApiDto(
    @SerialName("ok")
    val isOk: Boolean,

    val redirect: String,
)
