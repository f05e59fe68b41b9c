package galnenor.design.ui.screens.other.project

import kotlinx.coroutines.CoroutineScope
import galnenor.base.domain.model.GalnenorSize
import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.layers.SerializableProject

/**
 * Loads the project of projectLoaderData from the opened main storage, scaled to originalSize. A
 * missing directory or file gives null; a project that came back null becomes a failure.
 */
internal class ObserveProjectFlowLoader(
    private val viewModel: ProjectLoaderViewModel,
    private val projectLoaderData: ProjectLoaderData,
    private val scope: CoroutineScope,
    private val originalSize: GalnenorSize,
) : suspend (GalnenorDirectory) -> Result<SerializableProject>? {
    override suspend fun invoke(directory: GalnenorDirectory): Result<SerializableProject>? =
        viewModel.loadProjectOnIO(projectLoaderData, originalSize, directory)?.mapCatching { it!! }
}
