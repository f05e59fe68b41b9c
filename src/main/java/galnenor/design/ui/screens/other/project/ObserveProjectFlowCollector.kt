/*
 * Turns each project-load result into a view model action. A loaded project is published as a
 * ProjectLoaded layer update. A null item, a success with no payload, or a failure each ask the
 * screen to close.
 */
package galnenor.design.ui.screens.other.project

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.SerializableProject

internal class ObserveProjectFlowCollector(private val scope: CoroutineScope, private val viewModel: ProjectLoaderViewModel) : FlowCollector<Result<SerializableProject>?> {
    override suspend fun emit(value: Result<SerializableProject>?) {
        // A null item carries no result, so the screen closes at once and nothing else is
        // inspected.
        if (value == null) {
            viewModel.closeRequestedUseCase.execute()
            return
        }
        val serialized = value.getOrNull()
        if (value.isSuccess) {
            if(serialized != null)viewModel.publishLayerUpdateUseCase.execute(LayerUpdateModel.ProjectLoaded(serialized))
            else viewModel.closeRequestedUseCase.execute()
        }
        // Success and failure are exclusive, so at most one close request is made per emission.
        if (value.exceptionOrNull() != null) {
            viewModel.closeRequestedUseCase.execute()
        }
    }
}
