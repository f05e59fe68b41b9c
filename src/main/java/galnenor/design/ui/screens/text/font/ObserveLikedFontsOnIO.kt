/*
 * Watches the liked fonts, the storage tab and the likes filter together. Each combined triple
 * goes to ObserveLikedFontsFlatMapLatest, and the view model's state is updated from what comes
 * out.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class ObserveLikedFontsOnIO(private val model: FontsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        combine(
            model.likedFontsUseCase.execute(),
            model.storageTabFlow,
            model.isLikesFilteredFlow,
            ObserveLikedFontsCombiner()::invoke,
        )
            .transformLatest(ObserveLikedFontsFlatMapLatest(model))
            .filterNotNull()
            .collect(ObserveLikedFontsCollector(model))
    }
}
