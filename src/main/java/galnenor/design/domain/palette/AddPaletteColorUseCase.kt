/*
 * Passes one Int color straight to the repository's addColor, with no dispatcher switch.
 */
package galnenor.design.domain.palette

class AddPaletteColorUseCase(private val repository: PaletteRepository) {
    suspend fun execute(color: Int) = repository.addColor(color)
}
