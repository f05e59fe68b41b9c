package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of ObserveLikedFontsOnIO: emits the fonts of each combined value.
 */
class ObserveLikedFontsFlatMapLatest(private val model: FontsViewModel) :
    suspend (FlowCollector<Collection<DesignFont>?>, Triple<List<Int>, FontsSourceType, Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Collection<DesignFont>?>,
        triple: Triple<List<Int>, FontsSourceType, Boolean>
    ) {
        collector.emitLikedFonts(model, triple)
    }
}
