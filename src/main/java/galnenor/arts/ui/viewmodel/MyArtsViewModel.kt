/*
 * Lists photo files from main storage (the storage root and the Arts directory) once permission is
 * granted, turns them into models sorted descending, lets the ad delegate interleave ads, and
 * publishes the result as state. A photo is picked by list index into selectedPhoto. Deleting
 * first tries the file itself; if that fails, the file's MediaStore id is looked up and a content
 * Uri is emitted on removeUriRequest, and fileRemoved later drops the item the same way a direct
 * delete does. Every setData also notifies the ad delegate, and the shared supervisor job ends
 * storage work in onCleared.
 */
package galnenor.arts.ui.viewmodel

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import galnenor.arts.data.MyArtsModel
import galnenor.arts.data.toArtModel
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.util.AndroidVersions
import galnenor.config.GalleryConfig
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.foundation.flow.MutableEventFlow
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.model.minus
import galnenor.domain.util.galnenorSortedDescending

class MyArtsViewModel(
    private val storageManager: StorageManager,
    private val adListViewModelDelegate: MyArtsAdListViewModelDelegate,
    @ApplicationContext private val context: Context,
) : GalnenorStatePermissibleViewModel<List<ListWithAd<MyArtsModel>>>(storageManager),
    AdListViewModel<MyArtsModel> {

    /**
     * Passed to openMainStorage and cancelled in onCleared, so storage work stops when the view
     * model is cleared.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Running ad counter that the delegate grows and reads back through the two lambdas in
     * listFiles.
     */
    private var latestIndex: Int = 0

    /**
     * Last picked list index and model; it stays null until photoSelected finds a row with an
     * item.
     */
    private val selectedPhotoBP: MutableStateFlow<Pair<Int, MyArtsModel>?> = MutableStateFlow(null)
    val selectedPhoto: StateFlow<Pair<Int, MyArtsModel>?> = selectedPhotoBP
    /**
     * Carries content Uris for files that could not be deleted directly.
     */
    private val removeUriRequestBP: MutableEventFlow<Uri> = MutableEventFlow()
    val removeUriRequest: Flow<Uri> = removeUriRequestBP.asFlow()

    private val fileRemovedBP: MutableEventFlow<Unit> = MutableEventFlow()
    val fileRemoved: Flow<Unit> = fileRemovedBP.asFlow()

    override val shouldRefreshOnResume: Boolean = true

    // Looks up the MediaStore id of the file stored at the given path
    private fun getFilePathToMediaID(imagePath: String, context: Context): Long? {
        // If several rows match the path, the loop keeps the id of the last one; no match returns
        // null.
        var id: Long? = null
        val cr: ContentResolver = context.contentResolver
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val selectionArgs = arrayOf(imagePath)
        // The DATA column is compared with the path as a bound selection argument, not spliced
        // into the query text.
        val cursor = cr.query(uri, arrayOf(MediaStore.Files.FileColumns._ID), MediaStore.Files.FileColumns.DATA + "=?", selectionArgs, null)
        while (cursor?.moveToNext() == true) {
            id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)).toLong()
        }
        // A null cursor from a failed query is skipped here.
        cursor?.close()
        return id
    }

    init {
        startAdViewModelService()
    }

    private fun startAdViewModelService() {
        // The delegate reads and writes the list through these lambdas, so ad placement always
        // works on the current state.
        adListViewModelDelegate.startAdViewModelService(
            { currentState.data },
            { setData(it) },
        )
    }

    /**
     * Every list change, including removals, passes through here so the delegate sees it.
     */
    override fun setData(data: List<ListWithAd<MyArtsModel>>) {
        super.setData(data)
        adListViewModelDelegate.dataUpdated()
    }

    private fun listFiles() {
        // Without permission nothing is listed; permissionIsGranted calls this again once access
        // arrives.
        if (isPermissionGranted)
            viewModelScope.launch(Dispatchers.IO) {
                storageManager.openMainStorage(
                    job = job,
                    type = StorageType.Photos
                ) { directory ->
                    // photos in the storage root and in the arts directory
                    val result =
                        asyncJobs(
                            { directory.listFiles(GalleryConfig.photosExtensions.toTypedArray()) },
                            {
                                directory.openBaseDirectory(GalnenorDirectoryType.Arts)
                                    ?.listFiles(GalleryConfig.photosExtensions.toTypedArray())
                            }
                        ).flatMap { it ?: emptyList() }
                            .mapNotNull {
                                // Yielding per file lets a cancelled job or scope stop long
                                // listings early.
                                yield()
                                // Entries that are not GalnenorFile are dropped.
                                if (it is GalnenorFile)
                                    it.toArtModel(it.fileName)
                                else null
                            }.galnenorSortedDescending()

                    yield()
                    // Each model is wrapped as an item keyed by its name before the delegate mixes
                    // ads in.
                    setData(
                        adListViewModelDelegate.addAdToItemList(
                            result.map { ListWithAd.Item(it) { it.name } },
                            { latestIndex += it },
                            { latestIndex },
                            12
                        )
                    )
                }
            }
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        listFiles()
    }


    fun photoSelected(photoIndex: Int) {
        // An index out of range or a row without an item leaves the selection as it was.
        currentState.data?.getOrNull(photoIndex)?.item?.let {
            selectedPhotoBP.value = Pair(photoIndex, it)
        }
    }

    private fun submitDeleteRequestUri(selectedPhoto: MyArtsModel) {
        runCatching {
            selectedPhoto.file.uri.path?.let {
                // From Android 10 the path is used as a file path; on older versions its text is
                // parsed as a Uri again.
                if (Build.VERSION.SDK_INT >= AndroidVersions.A10.versionNumber) {
                    File(it).absolutePath
                } else {
                    Uri.parse(it).path
                }
            }
        }.getOrNull()?.let { path ->
            runCatching {
                getFilePathToMediaID(
                    imagePath = path,
                    context = context
                )?.let {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.getContentUri("external"), it
                    )
                }
            }.getOrNull()
        }?.let {
            removeUriRequestBP.emit(it)
        }
    }

    fun deleteSelectedPhotoRequested() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no photo selected nothing happens.
            val selectedPhoto = selectedPhotoBP.value?.second ?: return@launch
            currentState.data?.let { currentList ->
                selectedPhoto.file.delete().also { success ->
                    if (success)
                        // The model is removed from the current list first, and only then does the
                        // removal event fire; the selection itself is kept.
                        setData(currentList - selectedPhoto).also {
                            fileRemovedBP.emit(Unit)
                        }
                    else {
                        // A failed direct delete falls back to asking for removal by content Uri.
                        submitDeleteRequestUri(selectedPhoto)
                    }
                }
            }
        }
    }

    fun fileRemoved() {
        // Mirrors the direct-delete branch for files removed through the emitted Uri.
        val selectedPhoto = selectedPhotoBP.value?.second ?: return
        currentState.data?.let { currentList ->
            setData(currentList - selectedPhoto).also {
                fileRemovedBP.emit(Unit)
            }
        }

    }

    override fun onCleared() {
        // Cancelling before the delegate is told ends any listing still running.
        job.cancel()
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    override fun adDestroyed(position: Int) {
        adListViewModelDelegate.adDestroyed(position)
    }

    override fun adRequestFailed(position: Int, error: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(position, error)
    }

    override fun adRequestSucceed(position: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(position, adId)
    }

    override fun adRequested(position: Int) {
        adListViewModelDelegate.adRequested(position)
    }

}
