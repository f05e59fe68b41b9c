package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento {
    @Serializable
    data class Embossed(
        val id: Int,
        val directionX: Float?,
        val directionY: Float?,
        val directionZ: Float?,
        val ambient: Float?,
        val specular: Float?,
        val blurRadius: Float?,
    ) : Memento()

    /**
     * Input without uri still decodes, defaulting it to null.
     */
    @Serializable
    data class Font(
        val id: Int,
        val assets: String?,
        val uri: String? = null,
    ) : Memento()
}
