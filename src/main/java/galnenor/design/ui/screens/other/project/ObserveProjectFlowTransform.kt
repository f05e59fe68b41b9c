/*
 * Opens main-files storage with a loader built from the project loader data and the original size.
 * It then forwards what that call returns to the collector as a one-item flow.
 */
package galnenor.design.ui.screens.other.project

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import galnenor.base.domain.model.GalnenorSize
import galnenor.data.storage.StorageType
import galnenor.design.ui.layers.SerializableProject

class ObserveProjectFlowTransform(private val viewModel: ProjectLoaderViewModel, private val scope: CoroutineScope) {
    suspend operator fun invoke(collector: FlowCollector<Result<SerializableProject>?>, pair: Pair<ProjectLoaderData, GalnenorSize>) {
        val (projectLoaderData, originalSize) = pair
        // emitAll suspends until the collector has handled the single returned value.
        viewModel.storageManager.openMainStorage(viewModel.storageJob, StorageType.MainFiles, ObserveProjectFlowLoader(viewModel,projectLoaderData,scope,originalSize)).let {
            collector.emitAll(flowOf(it))
        }
    }
}
