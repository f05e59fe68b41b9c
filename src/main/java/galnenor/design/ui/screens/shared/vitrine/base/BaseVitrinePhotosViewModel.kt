/*
 * Lists the photo files and subdirectories of one folder under the Vitrine base directory in main
 * storage, and lets the user move through nested folders. One MutableStateFlow holds a pair:
 * whether storage may be read, and the current path segments. The navigation methods only rewrite
 * that pair. A collector started in init runs on the IO dispatcher, turns each new pair into a
 * directory listing and publishes it, with the path, into State. Only permissionIsGranted sets the
 * flag to true; until then each pair yields an empty list.
 */
package galnenor.design.ui.screens.shared.vitrine.base

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import galnenor.base.data.utils.extension
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Granted
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.util.minusLast
import galnenor.config.GalleryConfig
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType

abstract class BaseVitrinePhotosViewModel(
    private val storageManager: StorageManager,
) : GalnenorStatePermissibleViewModel<BaseVitrinePhotosViewModel.State>(storageManager) {

    /**
     * Name of the folder under the Vitrine base directory, supplied by the subclass; it is created
     * if it does not exist.
     */
    abstract val filesMainDirectory: String
    /**
     * Holds the storage-read flag and the path segments from the root; for example, ("a", "b")
     * opens the folder a/b.
     */
    private val storageState = MutableStateFlow(false to emptyList<String>())
    /**
     * Passed to each openMainStorage call and cancelled in onCleared.
     */
    private val job: CompletableJob = Job()

    private var isFetchingFiles: Boolean = false

    /**
     * The listing starts as ReadyToFetch, and nestedDirectories is the path the UI shows.
     */
    data class State(
        val files: DeferredData<List<VitrinePhoto>> = ReadyToFetch,
        val nestedDirectories: List<String> = emptyList(),
    )

    fun fileClicked(file: VitrinePhoto) {
        // Ignore clicks until the listing for the previous navigation has arrived
        if (isFetchingFiles.not()) {
            // Set for a directory tap and stays set until the collector delivers a listing, which
            // blocks repeated taps from stacking several directories onto the path.
            isFetchingFiles = file is VitrinePhotoDirectory
            // A plain-file tap writes back an equal pair, and StateFlow ignores equal values, so
            // no new listing is fetched.
            storageState.update { (externalStorageRW, nestedDirectories) ->
                externalStorageRW to
                        if (file is VitrinePhotoDirectory) nestedDirectories + file.name
                        else nestedDirectories
            }
        }
    }

    fun homeDirectoryClicked() {
        storageState.update { (externalStorageRW, _) ->
            externalStorageRW to emptyList()
        }
    }

    fun parentDirectoryClicked(index: Int) {
        // For the path [a, b, c], lastIndex is 2, so index 0 gives removeCount 2 and keeps [a]. An
        // index past lastIndex gives a negative count and is ignored.
        val removeCount = storageState.value.second.lastIndex - index
        if (removeCount >= 0) {
            storageState.update { (externalStorageRW, nestedDirectories) ->
                externalStorageRW to nestedDirectories.dropLast(removeCount)
            }
        }
    }

    fun backPressed() {
        storageState.update { (externalStorageRW, nestedDirectories) ->
            externalStorageRW to nestedDirectories.minusLast()
        }
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Resets the UI to a default State before the flag flips, so it shows ReadyToFetch until
        // the first listing arrives.
        setState { Granted(State()) }
        storageState.update { (externalStorageRW, nestedDirectories) ->
            true to nestedDirectories
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private fun observeStorageState() {
        viewModelScope.launch(Dispatchers.IO) {
            // transformLatest cancels a listing that is still running when a newer pair arrives,
            // so only the newest path's files are emitted.
            storageState.transformLatest { (externalStorageRW, nestedDirectories) ->
                if (externalStorageRW.not()) {
                    emit(emptyList<VitrinePhoto>())
                } else {
                    val files = storageManager.openMainStorage(
                        job,
                        StorageType.MainFiles,
                    ) { mainDirectory ->
                        mainDirectory
                            .openBaseDirectory(GalnenorDirectoryType.Vitrine)
                            ?.getOrCreateDirectory(filesMainDirectory)
                            ?.let { directory ->
                                if (nestedDirectories.isNotEmpty()) {
                                    // Joins the segments with the platform separator; for example,
                                    // [a, b] becomes "a/b" on Unix.
                                    directory.getDirectory(nestedDirectories.joinToString(File.separator))
                                } else {
                                    directory
                                }
                            }
                            ?.listFiles()
                            ?.sorted()
                            ?.mapNotNull { storage ->
                                when (storage) {
                                    is GalnenorDirectory -> VitrinePhotoDirectory(storage.fileName)
                                    is GalnenorFile -> {
                                        // Keeps only files whose extension is in
                                        // GalleryConfig.photosExtensions. Other files and unknown
                                        // storage types are dropped by mapNotNull.
                                        if (GalleryConfig.photosExtensions
                                                .contains(storage.fileName.extension)
                                        ) {
                                            VitrinePhotoFile(storage.fileName, storage.uri)
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }

                            }
                            ?: emptyList()
                    }
                    // A null result from openMainStorage is shown as an empty folder.
                    emit(files ?: emptyList())
                }
            }.collect { files ->
                isFetchingFiles = false
                // The path is read from storageState at delivery time, not taken from the pair
                // that produced this listing.
                updateData { copy(files = Retrieved(files), nestedDirectories = storageState.value.second) }
            }
        }
    }

    init {
        // Starts the collector when the object is built, so it picks up every later change to
        // storageState.
        observeStorageState()
    }

}
