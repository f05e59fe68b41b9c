/*
 * Returns the repository's Flow of color lists unchanged, without suspending or switching
 * dispatcher.
 */
package galnenor.design.domain.palette

import kotlinx.coroutines.flow.Flow

class GetLatestColorsUseCase(private val repository: PaletteRepository) {
    fun execute(): Flow<List<Int>> = repository.getLatestColors()
}
