/*
 * Emits the liked-font list for the current source: null when the source is not likeable,
 * otherwise the mapped fonts. When the third flag is set, local fonts are kept only if liked and
 * non-local fonts always stay.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<List<DesignFont>?>.emitLikedFonts(
    model: FontsViewModel,
    triple: Triple<List<Int>, FontsSourceType, Boolean>
) {
    model.updateData { ObserveLikedFontsStateCopy(triple)(it) }
    val likedFonts = if (!triple.second.likeable) flowOf(null)
    else
        flowOf(
            model.mapLikedFonts(
                model.currentState.state.fonts.data,
                triple.first
            )?.let { if (triple.third) it.filter { font -> (font is DesignLocalFont && font.isLiked) || font !is DesignLocalFont } else it }
        )
    emitAll(likedFonts)
}
