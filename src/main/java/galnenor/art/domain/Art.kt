package galnenor.art.domain

import galnenor.base.domain.model.GalnenorUser
import java.io.Serializable

/**
 * Java serialization needs every field type, GalnenorUser included, to be Serializable, or
 * writing throws NotSerializableException.
 */
data class Art(
    val designer: GalnenorUser,
    val id: Long,
    val image: String,
    val liked: Boolean,
    val likes: Int,
    val thumbnail: String,
    val caption: String?,
    val verified: Boolean?,
    val editable: Boolean = false,
) : Serializable
