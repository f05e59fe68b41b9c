package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of ObserveLikedFontsOnIO: emits the fonts of each combined value.
 */
internal class ObserveLikedFontsFlatMapLatest(private val model: FontsViewModel) :
    suspend (FlowCollector<List<DesignFont>?>, Triple<List<Int>, FontsSourceType, Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<DesignFont>?>,
        triple: Triple<List<Int>, FontsSourceType, Boolean>
    ) {
        collector.emitLikedFonts(model, triple)
    }
}
