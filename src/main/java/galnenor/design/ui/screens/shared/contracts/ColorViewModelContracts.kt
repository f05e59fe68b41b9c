/*
 * Supplies default colour-palette behaviour that a view model gets by implementing the interface,
 * with the use cases passed in on each call. For example, with 10 recent colours the list holds
 * those 10 and then the first 15 default palette entries.
 */
package galnenor.design.ui.screens.shared.contracts

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import galnenor.design.domain.palette.AddPaletteColorUseCase
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.ui.widget.colorpicker.Palette

interface ColorViewModelContracts {

    // Recent colours are followed by the default palette and capped at 25 entries.
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getRecentColors(getRecentColorsUseCase: GetLatestColorsUseCase): Flow<List<Int>> =
        getRecentColorsUseCase.execute().flatMapLatest { colors ->
            flowOf((colors + Palette.DEFAULT.toList()).take(25))
        }

    suspend fun saveRecentColor(color: Int, addRecentColorUseCase: AddPaletteColorUseCase): Unit = addRecentColorUseCase.execute(color)
}
