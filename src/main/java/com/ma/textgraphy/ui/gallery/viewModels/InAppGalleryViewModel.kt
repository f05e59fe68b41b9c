/*
 * Loads gallery data from MediaStore and publishes it through LiveData. listDirectories runs
 * getItems and then getDirectories on an IO coroutine, and caches the directory entries so later
 * calls reuse them. listFiles reads the images of one folder, orders them through PairFile, and
 * publishes them with the folder name as toolbar text. Work on background threads publishes with
 * postValue, while the synchronous setup assigns value directly.
 */
package com.ma.textgraphy.ui.gallery.viewModels

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Images

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ma.textgraphy.Application
import com.ma.textgraphy.data.models.GalleryItem
import com.ma.textgraphy.data.models.PairFile
import com.ma.textgraphy.helper.utils.BitmapUtils
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.gallery.presenter.InAppGalleryViewModelContract

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppGalleryViewModel : ViewModel(), InAppGalleryViewModelContract {

    /**
     * Holds the index of the selected directory, null until listFiles runs.
     */
    val activeItem = MutableLiveData<Int?>(null)

    private val _toolbarText = MutableLiveData<String?>()
    val toolbarText: LiveData<String?>
        get() = _toolbarText

    /**
     * Caches the directory entries built by getDirectories; once it is non-empty, listDirectories
     * stops querying MediaStore.
     */
    private val galleryItemsList = mutableListOf<GalleryItem>()

    private val _galleryDirs = MutableLiveData<List<GalleryItem>>()
    val galleryDirs: LiveData<List<GalleryItem>>
        get() = _galleryDirs

    private val _galleryItems = MutableLiveData<MutableList<GalleryItem>>()
    val galleryItems: LiveData<MutableList<GalleryItem>>
        get() = _galleryItems

    /**
     * The first call clears the title, publishes an empty directory list and queries in the
     * background; later calls republish the cached list.
     */
    override fun listDirectories() {
        if (galleryItemsList.isEmpty()) {
            _toolbarText.value = null
            _galleryDirs.value = mutableListOf()
            CoroutineScope(Dispatchers.IO).launch {
                // getItems runs first, so recent images are posted to galleryItems before the
                // directory list is posted.
                getItems()
                getDirectories()
            }
        } else if (galleryItemsList.isNotEmpty()) {
            _galleryDirs.value = galleryItemsList
        }
    }

    /**
     * Selection, title and an empty list are set synchronously, so the UI clears before the
     * coroutine posts the new files. For example, a folder "Camera" at position 3 sets activeItem
     * to 3 and the title to "Camera".
     */
    override fun listFiles(file: File, position: Int) {
        activeItem.value = position
        _toolbarText.value = file.nameWithoutExtension
        _galleryItems.value = mutableListOf()
        viewModelScope.launch {
            val files = FileUtils.getFiles(
                file,
                "png",
                "jpeg",
                "jpg",
                "webp",
                "gif"
            )
            val newList = mutableListOf<GalleryItem>()
            val sortedFiles = mutableListOf<PairFile>().also {
                files.forEach { file ->
                    it.add(PairFile(file))
                }
            }
            // The order comes from PairFile's own comparison, reversed.
            sortedFiles.sortDescending()
            sortedFiles.forEach {
                newList.add(
                    GalleryItem(false, it.f.nameWithoutExtension,
                        it.f.absolutePath, it.f)
                )
            }
            _galleryItems.postValue(newList)
        }
    }

    /**
     * Rebuilds the cache with the picker entry first, then one entry per BUCKET_ID. Rows are
     * sorted newest first, by DATE_MODIFIED above API 28 and by DATE_TAKEN otherwise, so each
     * bucket's entry takes the newest image as its file.
     */
    fun getDirectories() {
        galleryItemsList.clear()
        // Entry without a filename, used to open the system picker
        galleryItemsList.add(GalleryItem(true, null, null, null))
        val galleryIds = mutableMapOf<Int, String>()
        val cursor: Cursor? = Application.context?.contentResolver?.query(
            Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(Images.ImageColumns._ID, Images.ImageColumns.BUCKET_ID),
            null,
            null,
            (if (Build.VERSION.SDK_INT > 28) MediaStore.Images.Media.DATE_MODIFIED else MediaStore.Images.Media.DATE_TAKEN) + " DESC"
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val galleryId = cursor.getInt(cursor.getColumnIndex(Images.ImageColumns.BUCKET_ID))
                // For rows in buckets 5, 5 and 7, the first 5 creates an entry and calls
                // incrementImages, the second 5 adds 1 to that entry's imagesCount, and 7 creates
                // another entry. A row skipped by continue records no id, so a later row from the
                // same bucket can still create the entry.
                if (!galleryIds.containsKey(galleryId)) {
                    val uri: Uri =
                        Uri.withAppendedPath(
                            Images.Media.EXTERNAL_CONTENT_URI,
                            "" + cursor.getLong(cursor.getColumnIndexOrThrow(Images.Media._ID))
                        )
                    val imagePath = BitmapUtils.getPathFromUri(Application.context!!, uri) ?: continue
                    val file = File(imagePath)
                    if (!file.exists()) continue
                    val parentFile = file.parentFile ?: continue
                    galleryIds[galleryId] = parentFile.path
                    val newGalleryItem = GalleryItem(true, parentFile.nameWithoutExtension,
                        parentFile.absolutePath, file)
                    newGalleryItem.buckedId = galleryId
                    newGalleryItem.isDirectory = true
                    newGalleryItem.incrementImages()
                    galleryItemsList.add(newGalleryItem)
                } else {
                    // Every cached entry whose buckedId matches gets one more image counted.
                    galleryItemsList.filter { it.buckedId == galleryId }
                        .forEach { it.imagesCount = it.imagesCount + 1 }
                }
            }

            cursor.close()
        }
        // Posts the same list instance that serves as the cache.
        _galleryDirs.postValue(galleryItemsList)
    }

    /**
     * Collects recent images newest first by DATE_MODIFIED and marks each as isDirectory false.
     * Rows whose path cannot be resolved, or whose file does not exist, are skipped. Any exception
     * is printed, and whatever was collected is still posted.
     */
    private fun getItems() {
        val uri = Images.Media.EXTERNAL_CONTENT_URI
        val allFiles = mutableListOf<GalleryItem>()
        val cursor = Application.context?.contentResolver?.query(
            uri,
            arrayOf(Images.Media._ID),
            null,
            null,
            "${Images.Media.DATE_MODIFIED} DESC"
        )
        if (cursor != null) {
            try {
                cursor.moveToFirst()
                // Collects at most 21 recent images
                do {
                    val contentUri: Uri =
                        Uri.withAppendedPath(
                            uri,
                            "" + cursor.getLong(cursor.getColumnIndexOrThrow(Images.Media._ID))
                        )
                    val imagePath = BitmapUtils.getPathFromUri(Application.context!!, contentUri)
                    if (imagePath != null) {
                        val file = File(imagePath)
                        if (file.exists()) {
                            val parentFile = file.parentFile
                            if (parentFile != null) {
                                val galleryItem = GalleryItem(true,
                                    parentFile.nameWithoutExtension,
                                    parentFile.absolutePath,
                                    file)
                                galleryItem.isDirectory = false
                                allFiles.add(galleryItem)
                            }
                        }
                    }
                } while (allFiles.size < 21 && cursor.moveToNext())
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        _galleryItems.postValue(allFiles)
    }

    /**
     * Empties the list held by galleryItems before the view model is cleared.
     */
    override fun onCleared() {
        _galleryItems.value?.clear()
        super.onCleared()
    }
}
