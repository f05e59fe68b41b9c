package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento() {

    /**
     * Roundness and thickness decode as null when absent.
     */
    @Serializable
    data class EditStickerMemento(
        val id: Int,
        val width: Int,
        val height: Int,
        val alpha: Int,
        val roundness: Int? = null,
        val thickness: Int? = null,
    ) : Memento()
}
