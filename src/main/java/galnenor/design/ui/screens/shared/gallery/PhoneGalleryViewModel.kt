/*
 * Reads the device's image albums and photos from MediaStore on the IO dispatcher, publishes them
 * into State, and forwards cropped photos to layer-update or talar-image use cases. When
 * permission is granted, the state resets to Fetching and two jobs start. One groups every image
 * by bucket into albums with a count and a newest photo. The other lists up to 30 recent photos.
 * Selecting an album marks it, sets the title and reruns the photo listing filtered to that
 * bucket.
 */
package galnenor.design.ui.screens.shared.gallery

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.CropType
import galnenor.base.domain.usecase.SetTalarImageUriUseCase
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

internal class PhoneGalleryViewModel(
    storageManager: StorageManager,
    @ApplicationContext private val context: Context,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val setTalarImageUriUseCase: SetTalarImageUriUseCase,
) :
    GalnenorStatePermissibleViewModel<PhoneGalleryViewModel.State>(storageManager) {

    /**
     * Only setIsReplace changes this, and nothing here resets it, so once set every later sticker
     * crop is published as a replacement.
     */
    private var isReplace = false
    /**
     * Each listing keeps its job so that a new call cancels the previous one; otherwise an older,
     * slower query could overwrite newer results.
     */
    private var listDirJob: Job? = null
    private var listPhotosJob: Job? = null

    data class State(
        val images: DeferredData<List<PhonePhoto>> = ReadyToFetch,
        val albums: List<PhoneAlbum> = listOf(),
        val title: String? = null,
    )

    private fun listDirectories() {
        listDirJob?.cancel()
        listDirJob = viewModelScope.launch(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            // Rows come newest first, by DATE_MODIFIED above API 29 and by DATE_TAKEN otherwise,
            // so the first row seen for a bucket is its latest photo.
            val sortOrder = "${
                if (Build.VERSION.SDK_INT > 29) MediaStore.Images.Media.DATE_MODIFIED else MediaStore.Images.Media.DATE_TAKEN
            } DESC"
            // A null cursor leaves the state untouched, so albums keep their previous value.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
            )?.use { cursor ->
                val albums = mutableListOf<PhoneAlbum>()
                val albumReferences = mutableMapOf<String, PhoneAlbum>()
                while (cursor.moveToNext()) {
                    // A row with a missing or unreadable column is skipped and left out of its
                    // album's count.
                    runCatching {
                        val imageId =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val id =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        // The first row of a bucket creates the album with that row's image as
                        // latestPhoto; later rows only bump photos, so three rows in one bucket
                        // give photos = 3 and the newest image as cover.
                        val newAlbum = albumReferences[id]
                            ?: PhoneAlbum(
                                id,
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                                photos = 0,
                                latestPhoto = PhonePhoto(
                                    Uri.withAppendedPath(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId
                                    )
                                ),
                                isSelected = false,
                            )
                        albumReferences[id] = newAlbum.copy(photos = newAlbum.photos + 1)
                    }
                }
                // mutableMapOf keeps insertion order, so the album whose newest photo is most
                // recent comes first.
                albums.addAll(albumReferences.values)
                updateData { copy(albums = albums) }
            }
        }
    }

    private fun listPhotos(bucketId: String?) {
        listPhotosJob?.cancel()
        listPhotosJob = viewModelScope.launch(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID
            )
            val sortOrder = "${
                if (Build.VERSION.SDK_INT > 29) MediaStore.Images.Media.DATE_MODIFIED else MediaStore.Images.Media.DATE_TAKEN
            } DESC"
            // With a bucket id the query filters on BUCKET_ID through a bound argument; a null id
            // lists images from all buckets.
            val selection = bucketId?.let { "${MediaStore.Images.Media.BUCKET_ID} = ?" }
            val selectionArgs = bucketId?.let { arrayOf(it) }
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val photos = mutableListOf<PhonePhoto>()
                // Without an album filter only the most recent photos are listed
                while (cursor.moveToNext() && (bucketId != null || photos.size < 30)) {
                    val imageId =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    photos.add(
                        PhonePhoto(
                            Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId
                            )
                        )
                    )
                }
                // An empty cursor still yields Retrieved with an empty list, which ends the
                // Fetching state.
                updateData { copy(images = Retrieved(photos)) }
            }
        }
    }

    fun albumSelected(album: PhoneAlbum) {
        // Only the album with a matching id is marked selected, and images show Fetching until
        // listPhotos publishes.
        updateData {
            copy(
                images = Fetching,
                albums = albums.map { it.copy(isSelected = it.id == album.id) },
                title = album.name
            )
        }
        listPhotos(album.id)
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Replacing the whole state drops earlier albums, the title and the selection before both
        // queries restart.
        setData(State(images = Fetching))
        listDirectories()
        listPhotos(null)
    }

    fun photoCropped(uri: Uri, cropType: CropType) {
        viewModelScope.launch(Dispatchers.IO) {
            // Background and Sticker crops get their own layer models; any other crop type becomes
            // a Texture. Only Sticker carries the isReplace flag.
            val model = when (cropType) {
                CropType.Background -> LayerUpdateModel.Background(uri)
                CropType.Sticker -> LayerUpdateModel.Sticker(uri, isReplace = this@PhoneGalleryViewModel.isReplace)
                else -> LayerUpdateModel.Texture(uri)
            }
            publishLayerUpdateUseCase.execute(model)
        }
    }

    fun setIsReplace() {
        this.isReplace = true
    }

    fun talarPhotoCropped(uri: Uri) {
        // Unlike photoCropped, this runs on the caller's thread and publishes no layer update.
        setTalarImageUriUseCase.execute(uri)
    }
}
