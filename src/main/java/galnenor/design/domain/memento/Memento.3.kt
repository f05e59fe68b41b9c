package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento {

    @Serializable
    data class BackgroundMask(
        val mask: Mask?,
    ) : Memento() {
        @Serializable
        data class Mask(
            val uri: String,
            val size: Int,
            val alpha: Int,
        )
    }

    @Serializable
    data class Blurred(
        val id: Int,
        val radius: Float?,
        val style: Int?,
    ) : Memento()
}
