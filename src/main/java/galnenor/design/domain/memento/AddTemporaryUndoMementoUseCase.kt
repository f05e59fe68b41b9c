/*
 * Records an undo step from a snapshot stored earlier as the temporary memento. The caller passes
 * the current state list, and the stored list is rebuilt entry by entry. The two lists are
 * compared position by position, and the earlier versions of the entries that differ are pushed
 * through AddUndoUseCase with isFromMemento set to true. If no temporary memento is stored, it is
 * reset instead and nothing is recorded; all of this runs on the IO dispatcher.
 */
package galnenor.design.domain.memento

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddTemporaryUndoMementoUseCase(
    private val getTemporaryMementoUseCase: GetTemporaryMementoUseCase,
    private val resetTemporaryMementoUseCase: ResetTemporaryMementoUseCase,
    private val addUndoUseCase: AddUndoUseCase,
) {

    // Earlier states of the mementos whose values changed, or null if nothing changed
    private fun getChanges(
        beforeChange: List<Memento>,
        afterChange: List<Memento>
    ): List<Memento>? {
        // Lists of different lengths can't be paired entry by entry, so no undo step is produced;
        // for example, three stored entries against four current ones gives null.
        if (afterChange.size != beforeChange.size) return null
        // Pairs entries by index and keeps the earlier one only when both have the same Memento
        // subtype and compare unequal. For example, before [ViewMoved(a, 0, 0), Opacity(a, 0.5)]
        // and after [ViewMoved(a, 10, 0), Opacity(a, 0.5)] gives [ViewMoved(a, 0, 0)]. A pair of
        // different subtypes is skipped, not counted as a change.
        val changes = beforeChange.zip(afterChange)
            .filter { it.first::class == it.second::class && it.first != it.second }
            .map { it.first }
        // An empty result becomes null, so the caller tests one case and never pushes an empty
        // undo step.
        return if (changes.isEmpty()) null else changes
    }


    /**
     * Builds a new Memento of the same subtype for each stored entry, with each branch passing
     * that entry's field values unchanged to the constructor. The result keeps the input order and
     * length, which getChanges needs for its index pairing.
     */
    private fun mapToMementos(mementos: List<Memento>): List<Memento> {
        return mementos.map { memento ->
            when (memento) {
                is Memento.ViewAdded -> Memento.ViewAdded(memento.id)
                is Memento.ViewColored -> Memento.ViewColored(
                    memento.id,
                    memento.color,
                    memento.gradient,
                    memento.texture
                )

                is Memento.ViewMoved -> Memento.ViewMoved(
                    memento.id,
                    memento.x,
                    memento.y
                )

                is Memento.TextChanged -> Memento.TextChanged(
                    memento.id,
                    memento.text
                )


                is Memento.TextSize -> Memento.TextSize(
                    memento.id,
                    memento.size,
                    memento.unit
                )

                is Memento.Font -> Memento.Font(
                    memento.id,
                    memento.assets,
                    memento.uri
                )

                is Memento.TextStyleChanged -> Memento.TextStyleChanged(
                    memento.id,
                    memento.style
                )

                is Memento.ViewStroked -> Memento.ViewStroked(
                    memento.id,
                    memento.color,
                    memento.width
                )

                is Memento.ViewShadowed -> Memento.ViewShadowed(
                    memento.id,
                    memento.color,
                    memento.blur,
                    memento.x,
                    memento.y
                )

                is Memento.Background -> Memento.Background(
                    memento.color,
                    memento.colorFilter,
                    memento.uri,
                    memento.width,
                    memento.height,
                    memento.filter,
                    memento.lutFilter
                )

                is Memento.ViewRotated -> Memento.ViewRotated(
                    memento.id,
                    memento.rotate,
                    memento.horizontalRotate,
                    memento.verticalRotate
                )

                is Memento.Alignment -> Memento.Alignment(
                    memento.id,
                    memento.alignment,
                    memento.isJustified
                )

                is Memento.ViewFlipped -> Memento.ViewFlipped(memento.id)

                is Memento.TextLineHeight -> Memento.TextLineHeight(
                    memento.id,
                    memento.size
                )

                is Memento.TextWidth -> Memento.TextWidth(
                    memento.id,
                    memento.width
                )

                is Memento.Embossed -> Memento.Embossed(
                    memento.id,
                    memento.directionX,
                    memento.directionY,
                    memento.directionZ,
                    memento.ambient,
                    memento.specular,
                    memento.blurRadius
                )

                is Memento.Blurred -> Memento.Blurred(
                    memento.id,
                    memento.radius,
                    memento.style
                )

                is Memento.Opacity -> Memento.Opacity(
                    memento.id,
                    memento.opacity
                )

                is Memento.ViewErased -> Memento.ViewErased(
                    memento.id,
                    memento.erases,
                )

                is Memento.BackgroundMask -> Memento.BackgroundMask(memento.mask)
                is Memento.EditStickerMemento -> Memento.EditStickerMemento(
                    memento.id,
                    memento.width,
                    memento.height,
                    memento.alpha,
                    memento.roundness,
                    memento.thickness
                )

                is Memento.ShapeMemento -> Memento.ShapeMemento(
                    memento.id,
                    memento.shapeType,
                    memento.shapeDrawType
                )

                is Memento.StickerImage -> Memento.StickerImage(
                    memento.id,
                    memento.uri
                )

                is Memento.ViewHatched -> Memento.ViewHatched(
                    memento.id,
                    memento.hatches
                )

                is Memento.Visibility -> Memento.Visibility(
                    memento.id,
                    memento.isVisible
                )
                is Memento.ViewIndexChanged -> Memento.ViewIndexChanged(
                    memento.id,
                    memento.index
                )

                is Memento.ViewRemoved -> Memento.ViewRemoved(
                    memento.id,
                    memento.attributes
                )


                is Memento.LiquidGlassed -> Memento.LiquidGlassed(
                    memento.id,
                    memento.enabled,
                    memento.blur,
                    memento.edgeStretch,
                    memento.distortionPower
                )
            }
        }
    }

    /**
     * The list passed in is the state after the edit, and its entries must sit in the same order
     * as the stored snapshot for the comparison to line them up.
     */
    suspend fun execute(memento: List<Memento>) = withContext(Dispatchers.IO) {
        // With no stored snapshot there is nothing to compare against, so the temporary memento is
        // reset and the block returns early without touching the undo list.
        val temporaryMemento = getTemporaryMementoUseCase.execute() ?: run {
            resetTemporaryMementoUseCase.execute()
            return@withContext
        }
        val beforeChange = mapToMementos(temporaryMemento)
        // Null here means either the lengths differ or no paired entry changed; in both cases
        // nothing is added.
        val changes = getChanges(beforeChange, memento)
        if (changes != null) {
            // Passing true marks the step as coming from a memento, so AddUndoUseCase keeps the
            // redo list instead of clearing it.
            addUndoUseCase.execute(changes, true)
        }
    }

}
