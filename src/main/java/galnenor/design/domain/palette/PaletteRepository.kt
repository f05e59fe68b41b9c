/*
 * Declares palette storage: a Flow for reading color lists, plus suspending add and clear-old
 * operations.
 */
package galnenor.design.domain.palette

import kotlinx.coroutines.flow.Flow

interface PaletteRepository {
    fun getLatestColors(): Flow<List<Int>>

    suspend fun addColor(color: Int)

    suspend fun clearOldItems()
}
