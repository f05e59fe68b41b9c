/*
 * Chooses where the app reads and writes files, and wraps that location in directory or file
 * managers for callers. Two nullable flags in local storage decide whether a public app-specific
 * directory is used. Otherwise it falls back to a cache sandbox, to a document-tree root on
 * Android 11 and above, or to a raw files directory below that. openUri tries plain file access
 * first and then a document URI.
 */
package galnenor.storage.manager

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.util.AndroidVersions
import galnenor.base.util.compareTo
import galnenor.base.util.isGranted
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.storage.LocalStorage
import galnenor.domain.util.getAppSettings
import galnenor.storage.manager.directory.DocumentDirectoryManager
import galnenor.storage.manager.directory.RawDirectoryManager
import galnenor.storage.manager.documentfile.DocumentFile
import galnenor.storage.manager.documentfile.DocumentFileInfo
import galnenor.storage.manager.file.DocumentFileManager
import galnenor.storage.manager.file.RawFileManager
import galnenor.storage.utils.openCacheSandbox
import galnenor.storage.utils.openDocumentFile
import galnenor.storage.utils.openFiles
import galnenor.storage.utils.queryForFileInfo
import java.io.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GalnenorStorageManager(
    @ApplicationContext private val context: Context,
    localStorage: LocalStorage,
) : StorageManager {
    // Optional boolean values read from and written to the local storage
    private var isMovingDirectoryEnabled: Boolean? by object : ReadWriteProperty<Any?, Boolean?> {
        private val key = PrefStorageKeyData.IsMovingDirectoryEnabled.key
        private val defaultValue = PrefStorageKeyData.IsMovingDirectoryEnabled.defaultValue

        // Passing the boxed Boolean class lets the stored value be null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
            localStorage.getData(key, Boolean::class.javaObjectType, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
            localStorage.setData(key, Boolean::class.javaObjectType, value)
        }
    }
    /**
     * Stored under the key "IsPhotoSegmentationDone" with no default, so it reads null until
     * something writes it.
     */
    private var isMovingNewDirectoryDone: Boolean? by object : ReadWriteProperty<Any?, Boolean?> {
        private val key = "IsPhotoSegmentationDone"
        private val defaultValue: Boolean? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
            localStorage.getData(key, Boolean::class.javaObjectType, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
            localStorage.setData(key, Boolean::class.javaObjectType, value)
        }
    }

    /**
     * Returns null when moving is disabled and done, or when both flags are unset; every other
     * combination goes on by type, e.g. enabled null and done true gives Photos the album folder
     * under Pictures.
     */
    private fun getAppSpecificDirectory(type: StorageType, albumName: String): File? {
        if (isMovingDirectoryEnabled == false && isMovingNewDirectoryDone == true) {
            return null
        }
        if (isMovingDirectoryEnabled == null && isMovingNewDirectoryDone == null) {
            return null
        }
        return when (type) {
            StorageType.Photos -> {
                getAppSpecificDirectory(Environment.DIRECTORY_PICTURES, albumName)
            }

            StorageType.MainFiles -> {
                // Takes the first external files directory, which may itself be null; the result
                // is also null if the array is empty.
                context.getExternalFilesDirs(null).firstOrNull()
            }

            else -> null
        }
    }

    /**
     * Suggests enabling fast access only when it is not already on and the SDK is above
     * AndroidVersions.A10.
     */
    override val shouldEnableFastFileAccess: Boolean
        get() = !isFastStorageAccessEnabled() && Build.VERSION.SDK_INT > AndroidVersions.A10

    override fun isExternalStorageWritable(): Boolean {
            // On Android 11 and above, writability is judged by the picked document root; older
            // versions report true without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val pickerDir = context.openDocumentFile()
                return pickerDir != null && pickerDir.canWrite()
            } else {
                return true
            }
        }

    /**
     * True only when the done flag is true and the enabled flag is not false, e.g. null and true
     * gives true, false and true gives false.
     */
    override fun isFastStorageAccessEnabled(): Boolean =
        isMovingDirectoryEnabled != false && isMovingNewDirectoryDone == true

    override fun isPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES.isGranted(context)
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE.isGranted(context)
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> openMainStorage(
        job: Job,
        type: StorageType,
        action: suspend (GalnenorDirectory) -> R
    ): R {
        // The album name only matters for Photos, where it becomes a subfolder of Pictures.
        val appSpecificDirectory =
            getAppSpecificDirectory(type, albumName = "Galnenor")
        // Fallback order: app-specific directory, then the cache sandbox for Cache, then the
        // document root on Android 11 and above, then the raw files directory.
        return if (appSpecificDirectory != null) {
            action.invoke(
                RawDirectoryManager(
                    context,
                    file = appSpecificDirectory,
                    job = job
                )
            )
        } else
            if (type == StorageType.Cache) {
                val cacheDir = context.openCacheSandbox()
                action.invoke(
                    RawDirectoryManager(
                        context,
                        file = cacheDir,
                        job = job
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // With no writable document root the let yields null, so action is not called and
                // null is cast to R.
                context.openDocumentFile()?.takeIf { it.canWrite() }?.let {
                    // Queried size and modification time are preferred; the DocumentFile's own
                    // values fill in when the query gives null.
                    val cursor = it.uri.queryForFileInfo(context)
                    // The directory name is the last path segment of the configured storage home,
                    // e.g. "Media/Galnenor" gives "Galnenor".
                    val storageType =
                        getAppSettings().currentSettings.filesStorageHome.name.split(File.separator).last()
                    action.invoke(
                        DocumentDirectoryManager(
                            context,
                            documentFile = it,
                            documentInfo = DocumentFileInfo(
                                name = storageType,
                                isDirectory = true,
                                length = cursor?.length ?: it.length(),
                                lastModified = cursor?.lastModified ?: it.lastModified(),
                                type = null
                            ),
                            job = job
                        )
                    )
                } as R
            } else {
                // mkdirs ensures the directory exists before the manager wraps it.
                context.openFiles().also {
                    it.mkdirs()
                }.let {
                    action.invoke(
                        RawDirectoryManager(
                            context,
                            file = it,
                            job = job
                        )
                    )
                }
            }
    }

    override suspend fun openUri(
        job: Job,
        uri: Uri
    ): GalnenorFile? {
        // A readable path is opened directly; a null path throws at !! and is swallowed, moving on
        // to the fallback.
        try {
            File(uri.path!!).takeIf { it.canRead() }?.let {
                return RawFileManager(
                    file = it,
                    parent = null,
                    job = job
                )
            }
        } catch (_: Throwable) {
        }

        // On Android 11 and above the URI is read as a single document, and if it can't be wrapped
        // the result is null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val documentFile = DocumentFile.fromSingleUri(context, uri) ?: return null
            val cursor = documentFile.uri.queryForFileInfo(context)
            // A missing display name becomes an empty string, and the entry is always treated as a
            // file.
            DocumentFileManager(
                context = context,
                documentFile = documentFile,
                parent = null,
                documentInfo = DocumentFileInfo(
                    name = documentFile.name ?: "",
                    isDirectory = false,
                    type = documentFile.type,
                    length = cursor?.length ?: documentFile.length(),
                    lastModified = cursor?.lastModified ?: documentFile.lastModified()
                ),
                job = job
            )
        } else {
            // Below Android 11 the raw path is wrapped even if unreadable, since the readable case
            // already returned above.
            val file = File(uri.path ?: return null)
            RawFileManager(
                file = file,
                parent = null,
                job = job
            )
        }
    }

    /**
     * Any exception, or a folder that can't be written, yields null, which the type-based overload
     * passes on as no app-specific directory.
     */
    private fun getAppSpecificDirectory(directory: String, albumName: String): File? {
        return runCatching {
            @Suppress("DEPRECATION")
            val path = Environment.getExternalStoragePublicDirectory(directory)
            // E.g. the Pictures directory with album "Galnenor" gives a Galnenor folder inside
            // Pictures.
            File(path, albumName).also {
                it.mkdirs()
            }.takeIf {
                it.canWrite()
            }
        }.getOrNull()
    }
}
