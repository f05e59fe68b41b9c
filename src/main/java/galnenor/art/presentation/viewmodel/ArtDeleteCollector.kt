/*
 * Removes the art item whose id is emitted from the view model's art list, filtering only when the
 * list reports hasData.
 */
package galnenor.art.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import galnenor.base.domain.copy
import galnenor.base.domain.hasData

internal class ArtDeleteCollector(
    private val viewModel: BaseUserPageViewModel
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // A null id means nothing was deleted, so state is left alone.
        if (value == null) return
        if (viewModel.currentState.arts.hasData) {
            viewModel.updateArts(viewModel.currentState.arts.copy {
                it.filterNot { post -> post.item?.id == value }
            })
        }
    }
}
