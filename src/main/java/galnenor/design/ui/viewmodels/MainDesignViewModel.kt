package galnenor.design.ui.viewmodels

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.services.AnalyticsService
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase
import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.screens.other.export.strategy.getSerializedProject

class MainDesignViewModel(
    getLayerUpdatesUseCase: GetLayerUpdatesUseCase,
    getLatestUnsavedProjectUseCase: GetLatestUnsavedProjectUseCase,
    private val storeLatestUnsavedProjectUseCase: StoreLatestUnsavedProjectUseCase,
    private val clearLatestUnsavedProjectUseCase: ClearLatestUnsavedProjectUseCase,
    private val analyticsServices: AnalyticsService,
    private val json: Json,
    private val storageManager: StorageManager
) : GalnenorViewModel() {

    /**
     * Retrieves a flow of LayerUpdateModel representing updates to the design layers.
     *
     * This property provides access to layer updates, which are initially fetched using the
     * GetLayerUpdatesUseCase and stored in a SharedFlow.
     */
    val layerUpdates: SharedFlow<LayerUpdateModel> =
        getLayerUpdatesUseCase.execute()

    /**
     * Retrieves the latest unsaved project as SerializableProject or null if:
     * - There is no stored unsaved project
     * - The stored project data cannot be deserialized
     *
     * @see SerializableProject
     * @see GetLatestUnsavedProjectUseCase
     */
    val latestUnsavedProject: SerializableProject? =
        getLatestUnsavedProjectUseCase.execute()?.let { getSerializedProject(it) }

    fun appGoneBackground(
        serializedLayers: List<SerializedLayer>,
        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions
    ) {
        val content =
            generateProjectJson(
                serializedLayers,
                canvasSize,
                gridOptions
            )
        // Nothing is stored when serialization fails, so the storage use case is only ever given a
        // complete JSON document.
        if (content != null)
            storeLatestUnsavedProjectUseCase.execute(content)
    }

    /**
     * Generates a JSON representation of the current project state.
     *
     * @return A JSON string containing the serialized project data, or null if serialization failed
     */
    fun generateProjectJson(
        serializedLayers: List<SerializedLayer>,
        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions
    ): String? {
        // runCatching also catches failures from building the project and from the storage check,
        // not only from encoding. Every failure is logged and then becomes null.
        return runCatching {
            json.encodeToString(
                SerializableProject.serializer(),
                getSerializedProject(
                    serializedLayers,
                    canvasSize,
                    gridOptions,
                    storageManager.isFastStorageAccessEnabled()
                )
            )
        }.onFailure { exception ->
            analyticsServices.logError(
                AnalyticsEventType.KotlinSerializationError,
                exception.message ?: ""
            )
        }.getOrNull()
    }

    /**
     * Deserializes a JSON string into a [SerializableProject] object.
     * @param content JSON project data to be deserialized
     * @return A [SerializableProject] object populated with the deserialized data, or null if the JSON is invalid
     */
    fun getSerializedProject(content: String): SerializableProject? {
        // Decoding failures return null without being logged, unlike encoding failures in
        // generateProjectJson.
        return runCatching {
            json.decodeFromString(
                SerializableProject.serializer(),
                content
            )
        }.getOrNull()
    }

    /**
     * Logs an event when loading a project fails.
     *
     * @param message The error message describing the failure.
     */
    fun loadingProjectFailed(message: String) {
        analyticsServices
            .logError(
                AnalyticsEventType.DesignProjectImport,
                message
            )
    }

    /**
     * Handles the event when a project is discarded by clearing unsaved project data.
     *
     * This function is called when a user discards their project, ensuring that any unsaved
     * project state is removed from storage.
     */
    fun projectDiscarded() {
        clearLatestUnsavedProjectUseCase.clear()
    }
}
