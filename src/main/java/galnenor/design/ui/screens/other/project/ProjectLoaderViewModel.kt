/*
 * Loads a saved design project once storage permission is granted and the drawing frame's size is
 * known. It then turns the project's asset references into URIs and rescales its layers to fit the
 * frame. permissionIsGranted starts observeProjectFlow, which waits until both the loader data and
 * the frame size are non-null. Each pair then goes to ObserveProjectFlowTransform and
 * ObserveProjectFlowCollector, which receive this view model and so can reach its internal members
 * and use cases. storageJob is a child of the view model's job, and cancelButtonClicked cancels it
 * and waits for it to finish before asking for the screen to close.
 */
package galnenor.design.ui.screens.other.project

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.screens.other.project.loader.ProjectLoaderFactory

class ProjectLoaderViewModel @AssistedInject constructor(
    internal val storageManager: StorageManager,
    @Assisted private val projectLoaderData: ProjectLoaderData?,
    internal val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val loaderFactory: ProjectLoaderFactory,
    internal val closeRequestedUseCase: SetScreenCloseRequestedUseCase,
) : GalnenorStatePermissibleViewModel<Unit>(storageManager) {

    /**
     * Because its parent is the view model scope's job, this job is also cancelled when the view
     * model is cleared.
     */
    internal val storageJob = Job(viewModelScope.coroutineContext.job)
    private val frameSize = MutableStateFlow<GalnenorSize?>(null)
    /**
     * Starts with the assisted value, and filterNotNull drops nulls, so nothing loads while this
     * stays null.
     */
    private val projectLoaderDataFlow = MutableStateFlow(projectLoaderData)

    /**
     * Returns the factor that takes the project's height to the height it should have on the
     * board. A non-square project is fitted by height or by width, whichever is tighter. For
     * example, a 1000x2000 project on a 500x800 board gives 1.6 < 2, so 800/2000 = 0.4. A 1000x500
     * project on the same board fits by width, so 500*(500/1000)/500 = 0.5. A square project uses
     * the board's shorter side, so 1000x1000 on 500x800 gives 0.5.
     */
    private fun getScaleDiff(projectSize: GalnenorSize, boardSize: GalnenorSize) = (if (projectSize.height != projectSize.width) {
        if (boardSize.height.toFloat() / boardSize.width < projectSize.height.toFloat() / projectSize.width) {
            boardSize.height.toFloat()
        } else {
            projectSize.height * (boardSize.width.toFloat() / projectSize.width)
        }
    } else min(boardSize.width, boardSize.height).toFloat()) / projectSize.height

    internal suspend fun loadProject(
        file: GalnenorFile,
        loaderData: ProjectLoaderData,
        galnenorDirectory: GalnenorDirectory
    ): Result<SerializableProject> {
        // The factory picks the loading strategy from the loader data and directory, and its
        // Result is returned unchanged, failures included.
        val strategy = loaderFactory.createProjectLoaderStrategy(loaderData, galnenorDirectory)
        return strategy.load(file)
    }

    private fun observeProjectFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            val transform = ObserveProjectFlowTransform(this@ProjectLoaderViewModel, this)
            // Nothing loads until both data and frame size are non-null; each pair is loaded once
            // and handed to the collector, which publishes the project or closes the screen.
            combine(
                projectLoaderDataFlow.filterNotNull(),
                frameSize.filterNotNull()
            ) { data, size -> data to size }
                .transform { transform(this, it) }
                .collect(ObserveProjectFlowCollector(this, this@ProjectLoaderViewModel))
        }
    }

    internal suspend fun openProjectDirectory(
        projectLoaderData: ProjectLoaderData,
        directory: GalnenorDirectory
    ): GalnenorDirectory? {
        // Local projects come from the Projects base directory, and others come from the
        // "Projects" subdirectory of the Vitrine base directory. Null from either lookup is
        // returned as is.
        return if (projectLoaderData.isLocal)
            directory.openBaseDirectory(GalnenorDirectoryType.Projects)
        else {
            directory.openBaseDirectory(GalnenorDirectoryType.Vitrine)
                ?.getDirectory("Projects")
        }
    }

    internal fun scaleProject(
        updatedProject: SerializableProject,
        size: GalnenorSize
    ): SerializableProject {
        // The background layer's size stands for the project size, so every layer is scaled by the
        // same single factor.
        val scaleDiff = getScaleDiff(
            GalnenorSize(
                width = updatedProject.backgroundLayer.width,
                height = updatedProject.backgroundLayer.height
            ),
            boardSize = size
        )
        // Layer order is kept, and the background is scaled with the same factor and cast back to
        // its own type.
        return updatedProject.copy(
            layers = buildList {
                updatedProject.layers.forEach { serializationLayer ->
                    // layers that fail to scale are left out
                    try {
                        serializationLayer.scale(scaleDiff)
                    } catch (e: Exception) {
                        null
                    }?.let {
                        add(it)
                    }
                }
            },
            backgroundLayer = (updatedProject.backgroundLayer.scale(scaleDiff) as BackgroundSerializationLayer)
        )
    }

    /**
     * If the name has a subdirectory that can't be found, the file is looked up directly in the
     * given directory. An unfound file gives null.
     */
    private suspend fun FileSrc.FileName.toUriSrc(directory: GalnenorDirectory): FileSrc.Uri? {
        // falls back to the given directory when the sub directory is missing
        return ((this.directory?.let { directory.getDirectory(it) }) ?: directory)
            .getFile(filename)?.let { FileSrc.Uri(it.uri.toString()) }
    }

    /**
     * A Uri is returned untouched, while a FileName that can't be resolved yields null.
     */
    private suspend fun FileSrc.toUriSrc(directory: GalnenorDirectory): FileSrc.Uri? {
        when (this) {
            is FileSrc.FileName -> {
                val fileUri = toUriSrc(directory)
                if (fileUri != null) return fileUri
            }

            is FileSrc.Uri -> return this
        }
        return null
    }

    internal suspend fun updateProjectAssetsUri(
        project: SerializableProject,
        directory: GalnenorDirectory
    ): SerializableProject {
        // Each background asset that can't be resolved becomes null, so the LUT filter or mask is
        // dropped rather than kept with a stale file name.
        val updatedBackgroundLayer = with(project.backgroundLayer)
        {
            copy(uri = uri?.toUriSrc(directory),
                lutFilter = lutFilter?.fileUri?.toUriSrc(directory)?.let { lutFilter.copy(fileUri = it) },
                mask = mask?.uri?.toUriSrc(directory)?.let { mask.copy(uri = it) })
        }
        val updatedLayers = buildList {
            for (layer in project.layers) {
                // The continue inside this when skips the rest of the loop body, so nothing is
                // added for that layer.
                this += when (layer) {
                    is BackgroundSerializationLayer -> layer
                    // a sticker whose image can't be resolved is dropped
                    is StickerSerializationLayer -> layer.copy(
                        uri = layer.uri.toUriSrc(directory) ?: continue,
                        brush = layer.brush.copy(
                            texture = layer.brush.texture?.uri?.toUriSrc(directory)
                                ?.let { layer.brush.texture.copy(uri = it) }
                        )
                    )

                    is TextSerializationLayer -> layer.copy(
                        brush = layer.brush.copy(
                            texture = layer.brush.texture?.uri?.toUriSrc(directory)
                                ?.let { layer.brush.texture.copy(uri = it) }
                        ),
                        typeface = (layer.typeface as? SerializedTypeface.File)?.let {
                            // A file typeface whose file can't be found falls back to the default
                            // font asset. Any typeface that isn't a file is kept as it was.
                            it.uri.toUriSrc(directory)?.let { fileUri -> SerializedTypeface.File(fileUri) }
                                ?: SerializedTypeface.DefaultFontAsset
                        } ?: layer.typeface
                    )

                    is ShapeSerializationLayer -> layer.copy(
                        brush = layer.brush.copy(
                            texture = layer.brush.texture?.uri?.toUriSrc(directory)
                                ?.let { layer.brush.texture.copy(uri = it) }
                        )
                    )
                }
            }
        }
        return project.copy(
            layers = updatedLayers,
            backgroundLayer = updatedBackgroundLayer
        )
    }

    /**
     * Cancelling and joining storageJob before closing means any storage work has finished before
     * the close request goes out.
     */
    fun cancelButtonClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            storageJob.cancelAndJoin()
            closeRequestedUseCase.execute()
        }
    }

    /**
     * A zero width or height is ignored, so scaling is never computed against an empty board. A
     * size equal to the current one doesn't re-emit, because StateFlow skips equal values.
     */
    fun frameSizeRetrieved(width: Int, height: Int) {
        if (width == 0 || height == 0)
            return
        frameSize.value = GalnenorSize(width, height)
    }

    /**
     * The state is set to Unit first, and only then does the project flow start observing.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        setData(Unit)
        observeProjectFlow()
    }

    @AssistedFactory
    interface ProjectLoaderViewModelAssistedFactory {
        fun create(projectLoaderData: ProjectLoaderData?): ProjectLoaderViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a ProjectLoaderViewModel with
         * the given data, so it must only be asked for that class.
         */
        fun provideFactory(
            assistedFactory: ProjectLoaderViewModelAssistedFactory,
            projectLoaderData: ProjectLoaderData?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(projectLoaderData) as T
            }
        }
    }
}
