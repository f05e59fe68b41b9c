/*
 * Lists the user's project files once storage permission is granted, pairs each with a background
 * thumbnail, sorts them and inserts ad slots before publishing the list as view state. Ad
 * callbacks pass through to a delegate, which is started at construction with a reader of the
 * current list and a writer that goes through setData. Every publish tells the delegate that the
 * data changed. Search input is debounced before it is exposed. Shared archives are unzipped into
 * the Projects directory and the list is reloaded; deleting removes the project's folders and
 * files and then drops its entry.
 */
package galnenor.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import galnenor.base.data.utils.getExtension
import galnenor.base.data.utils.unzip
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.config.ProjectConfig
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.cleanName
import galnenor.data.toProjectFile
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.model.minus
import galnenor.ui.ProjectFile
import galnenor.ui.ProjectsType

abstract class BaseProjectsViewModel(
    private val storageManager: StorageManager,
    private val adListViewModelDelegate: ProjectFileAdListViewModelDelegate
) : GalnenorStatePermissibleViewModel<List<ListWithAd<ProjectFile>>>(storageManager),
    AdListViewModel<ProjectFile> {
    /**
     * Passed to each openMainStorage call here and cancelled in onCleared; as a SupervisorJob, one
     * failing child does not cancel the others.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Raw input from searchTextChanged; _searchText holds the debounced value that searchText
     * exposes.
     */
    private val searchTextFlow = MutableStateFlow<String?>(null)
    private val _searchText = MutableStateFlow<String?>(null)

    abstract var itemsType: ProjectsType

    init {
        observeShouldShowAd()
        observeSearchText()
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    /**
     * Does nothing without permission. For each (type, dirName) pair it opens the base directory
     * and uses the named subdirectory, falling back to the base when that subdirectory is missing;
     * mapNotNull drops pairs whose base directory cannot be opened.
     */
    private fun listFiles() {
        if (isPermissionGranted) {
            viewModelScope.launch(Dispatchers.IO) {
                storageManager.openMainStorage(job, StorageType.MainFiles) { directory ->
                    val projects = itemsType.dirs.mapNotNull { (type, dirName) ->
                        directory.openEfficientBaseDirectory(type)?.let { baseDirectory ->
                            if (dirName != null) {
                                baseDirectory.getEfficientDirectory(dirName) ?: baseDirectory
                            } else {
                                baseDirectory
                            }
                        }?.let { projectsDirectory ->
                            projectsDirectory.listFiles()
                                .filterIsInstance<GalnenorFile>()
                                .groupProjects()
                                .map { it.toProjectFile() }
                        }
                    }
                    // Per-directory lists are merged, sorted in descending natural order of
                    // ProjectFile, then given ad slots.
                    setData(projects.flatten().sortedDescending().addAdsToList())
                }
            }
        }
    }

    private fun List<ProjectFile>.addAdsToList(): List<ListWithAd<ProjectFile>> =
        buildList<ListWithAd<ProjectFile>> {
            // Example: 12 projects with ads enabled get slots before indices 5 and 10, giving 14
            // entries; index 0 is excluded by the index > 0 check.
            this@addAdsToList.forEachIndexed { index, file ->
                // An ad slot goes before every fifth project
                if (index > 0 && index % 5 == 0 && adListViewModelDelegate.shouldShowAds()) {
                    add(ListWithAd.Ad(AdState.Initialized(null)))
                }
                // The lambda supplies the item's key from its name.
                add(ListWithAd.Item(file) { it.name })
            }
        }

    // Pairs every project file with its background thumbnail, if one is present
    private fun List<GalnenorStorage>.groupProjects(): List<Pair<GalnenorFile, GalnenorFile?>> =
        buildList {
            for (storage in this@groupProjects) {
                // Only the listed extensions become projects; other files, including thumbnails,
                // are used only as lookup targets. Each project scans the whole listing, so cost
                // grows with the square of the directory size.
                if (storage is GalnenorFile &&
                    listOf("mnp", "mnpz", "galnenor", "mp", "mpz").contains(storage.fileName.getExtension())
                ) {
                    // Match is by exact file name derived from the project's clean name, giving
                    // null when no such file exists.
                    val thumbnail = this@groupProjects.firstOrNull {
                        it is GalnenorFile &&
                            it.fileName == ProjectConfig.getProjectBackgroundThumb(storage.cleanName())
                    } as? GalnenorFile
                    add(Pair(storage, thumbnail))
                }
            }
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeSearchText() {
        viewModelScope.launch(Dispatchers.IO) {
            // flatMapLatest cancels a pending delay when new text arrives, so only text left
            // unchanged for 500 ms reaches _searchText, while null passes through at once and
            // clears the search.
            searchTextFlow.flatMapLatest { text ->
                // Wait for typing to pause before publishing the search text
                text?.let {
                    delay(500L)
                    flowOf(it)
                } ?: flowOf(null)
            }.collect { _searchText.value = it }
        }
    }

    private fun observeShouldShowAd() {
        // The setter goes through this class's setData, so updates made by the delegate also
        // trigger dataUpdated.
        adListViewModelDelegate.startAdViewModelService({ currentState.data }, { setData(it) })
    }

    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    val searchText: StateFlow<String?>
        get() = _searchText

    /**
     * Delegate is notified first, then storage work is cancelled, then the base class clears.
     */
    public override fun onCleared() {
        adListViewModelDelegate.viewModelDestroyed()
        job.cancel()
        super.onCleared()
    }

    /**
     * Each grant triggers a full reload from storage.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        listFiles()
    }

    fun searchTextChanged(text: String?) {
        searchTextFlow.value = text
    }

    override val shouldRefreshOnResume: Boolean = true

    override fun setData(data: List<ListWithAd<ProjectFile>>) {
        super.setData(data)
        adListViewModelDelegate.dataUpdated()
    }

    /**
     * Returns unless the entry at index is a shared project that is not already loading.
     */
    fun addSharedProject(index: Int) {
        val project = currentState.data?.getOrNull(index)?.item
        if (project == null || !project.isShared) return
        val currentProject = currentState.data?.getOrNull(index)?.item
        if (currentProject == null || currentProject.isLoading) return
        viewModelScope.launch(Dispatchers.IO) {
            val data = currentState.data ?: return@launch
            data.getOrNull(index)?.let { currentFile ->
                val list = data.toMutableList()
                currentFile.item?.let { item ->
                    list[index] = ListWithAd.Item(item.copy(isLoading = true)) { it.name }
                }
                Pair(list, currentFile)
            }?.let { (list, currentFile) ->
                setData(list)
                storageManager.openMainStorage(job, StorageType.MainFiles) { directory ->
                    val projectsDirectory = directory.openBaseDirectory(GalnenorDirectoryType.Projects)
                        ?: return@openMainStorage
                    // Failures from unzip or delete are caught here; the reload is launched only
                    // after both calls return.
                    runCatching {
                        currentFile.item?.projectFile?.unzip(projectsDirectory, "PROJECT_ARCHIVE_PASSWORD")
                        currentFile.item?.projectFile?.delete()
                        viewModelScope.launch(Dispatchers.IO) {
                            list.remove(currentFile)
                            // Reloading rebuilds the list from disk, which picks up the extracted
                            // project and drops the deleted archive.
                            listFiles()
                        }
                    }
                }
            }
        }
    }

    /**
     * isVitrine picks the JAMEDADI folder under Vitrine or the Projects directory; if that folder
     * cannot be opened, only the storage step is skipped, and the thumbnail, project file and list
     * entry are still removed.
     */
    fun deleteProject(index: Int, isVitrine: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = currentState.data ?: return@launch
            val project = list.getOrNull(index)?.item ?: return@launch
            storageManager.openMainStorage(job, StorageType.MainFiles) { directory ->
                val projectsDirectory = if (isVitrine) {
                    directory.openBaseDirectory(GalnenorDirectoryType.Vitrine)?.getDirectory("JAMEDADI")
                } else {
                    directory.openBaseDirectory(GalnenorDirectoryType.Projects)
                } ?: return@openMainStorage null
                // Both the project-named directory and its background file are removed.
                projectsDirectory.getDirectory(project.name)?.delete()
                projectsDirectory.getFile(ProjectConfig.getProjectBackground(project.name))?.delete()
            }
            project.projectThumbnail?.delete()
            project.projectFile.delete()
            // The entry is removed from the current list without recomputing ad slot positions.
            setData(list.minus(project))
        }
    }
}
