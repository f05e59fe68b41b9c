package galnenor.art.presentation.viewmodel

import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.model.ListWithAd

internal class LoadMoreUserArtsBlock(
    private val model: BaseUserPageViewModel
) {
    suspend operator fun invoke() {
        // Fetched posts are wrapped in ListWithAd.Item, keyed by post id like the first page's, to
        // match the arts list element type before being handed to updateArts.
        model.currentState.arts.runPaginateExecutable(
            { page, size ->
                model.getUserArts(page, size)
                    .map { list -> list.map { post -> ListWithAd.Item(post) { it.id } } }
            },
            { model.updateArts(it) },
            { model.setGalnenorResult(it) }
        )
    }
}
