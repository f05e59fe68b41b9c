/*
 * Keeps a duplicate-free history of recent colors through the palette DAO, running blocking DAO
 * calls on the IO dispatcher and exposing stored colors as a Flow.
 */
package galnenor.design.data.palette.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import galnenor.design.data.palette.database.ColorPaletteDb
import galnenor.design.data.palette.database.ColorPaletteDto
import galnenor.design.domain.palette.PaletteRepository

class PaletteDatabaseRepository(paletteDb: ColorPaletteDb) : PaletteRepository {

    private val dao = paletteDb.paletteDao()
    override suspend fun addColor(color: Int): Unit = withContext(Dispatchers.IO) {
        // Removes earlier copies of the color and keeps at most 24 rows.
        val newItems = dao.getAllColors()
            .filterNot { it.color == color }
            .takeLast(24)

        // Renumbers ids from 1 and gives the new color id 25, e.g. three old rows become ids 1-3.
        val itemsWithIndexId = newItems
            .mapIndexed { index, item -> item.copy(id = index + 1L) }
            .plus(ColorPaletteDto(25, color))

        dao.clearAll()
        dao.insertAllColors(itemsWithIndexId)
    }

    override suspend fun clearOldItems() = withContext(Dispatchers.IO) {
        dao.clearOldItems()
    }

    override fun getLatestColors(): Flow<List<Int>> =
        dao.getRecentColors()
            .map { list -> list.map { it.color } }
}
