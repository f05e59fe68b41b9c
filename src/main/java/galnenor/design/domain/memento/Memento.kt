package galnenor.design.domain.memento

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.text.TextAlignment

@Serializable
sealed class Memento {

    @Serializable
    data class Alignment internal constructor(
        val id: Int,
        val alignment: TextAlignment,
        val isJustified: Boolean,
    ) : Memento()

}
