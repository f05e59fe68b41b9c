package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento() {
    @Serializable
    data class Opacity(val id: Int, val opacity: Float) : Memento()

    @Serializable
    data class LiquidGlassed(
        val id: Int,
        val enabled: Boolean,
        val blur: Int,
        val edgeStretch: Float,
        val distortionPower: Float,
    ) : Memento()
}
