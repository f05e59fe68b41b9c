package galnenor.design.domain.memento

import kotlinx.serialization.Serializable

@Serializable
sealed class Memento {

    @Serializable
    data class ViewFlipped(val id: Int) : Memento()

    @Serializable
    data class ViewHatched(val id: Int, val hatches: List<HatchMemento>) : Memento()
}
