/*
 * Holds a product designer's profile decoded by kotlinx.serialization, with several JSON keys
 * renamed to different property names.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name, username and id have no default, so decoding fails when any of those keys is missing;
 * the other fields fall back to null or false.
 */
@Serializable
data class ProductDesignerDto(
    @SerialName("firstname")
    val name: String,
    @SerialName("lastname")
    val family: String? = null,
    @SerialName("profile")
    val avatar: String? = null,
    val username: String,
    val id: Int,
    val verified: Boolean = false,
    @SerialName("aboutme")
    val aboutMe: String? = null,

    val website: String? = null,
    val instagram: String? = null,
    val telegram: String? = null,
    val aparat: String? = null,
    val soroush: String? = null,
    val gap: String? = null,
    val rubika: String? = null,
    val twitter: String? = null,
    val facebook: String? = null,
    val youtube: String? = null,
)
