/*
 * Wraps one java.io.File as a GalnenorFile, reading its name, size, timestamp, extension and
 * existence from the file system on every access. Stream helpers run the caller's action on the IO
 * dispatcher and close the stream afterwards. The exposed coroutine context combines
 * Dispatchers.IO with the supplied job, so cancelling that job cancels work launched in it.
 */
package galnenor.storage.manager.file

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.storage.R

internal class RawFileManager(
    private val file: File,
    override val parent: GalnenorDirectory?,
    job: Job,
) : GalnenorFile {

    private val scope = CoroutineScope(Dispatchers.IO + job)

    override val uri: Uri
        get() = Uri.fromFile(file)

    override val fileName: String
        get() = file.name

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The stream is opened inside withContext and closed by use once the action returns or throws,
     * so the action must not keep the stream for later.
     */
    override suspend fun <T> onInputStream(action: suspend (FileInputStream) -> T): T {
        return withContext(Dispatchers.IO) {
            file.inputStream().use {
                action(it)
            }
        }
    }

    /**
     * outputStream opens without append, so existing contents are replaced rather than extended.
     */
    override suspend fun <T> onOutputStream(action: suspend (FileOutputStream) -> T): T {
        return withContext(Dispatchers.IO) {
            file.outputStream().use {
                action(it)
            }
        }
    }

    /**
     * From API 24 a FileProvider content URI is returned; its authority string must match the
     * declared provider.
     */
    override fun shareUri(context: Context): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            context,
            context.resources.getString(R.string.file_provider_authority),
            file
        )
        else {
            uri
        }

    override val exists: Boolean
        get() = file.exists()

    override suspend fun delete(): Boolean = file.delete()

    /**
     * A missing file yields null without calling createFromFile.
     */
    override suspend fun getTypeface(): Typeface? = if (file.exists()) {
        Typeface.createFromFile(file)
    } else {
        null
    }

    override val modifiedAt: Long
        get() = file.lastModified()

    override val length: Long
        get() = file.length()

    /**
     * extension is the text after the last dot of the name, or empty when there is none, so this
     * is never null.
     */
    override val type: String?
        get() = file.extension


    override fun toFile(): File = file

    /**
     * Directories sort before files; between two files the older modification time comes first,
     * e.g. 100 against 200 gives a negative result.
     */
    override fun compareTo(other: GalnenorStorage): Int {
        return if (other is GalnenorDirectory) {
            1
        } else {
            modifiedAt.compareTo(other.modifiedAt)
        }
    }

    /**
     * A file with no parent directory is left unrenamed; otherwise the new name is placed in the
     * same directory.
     */
    override fun renameTo(name: String) {
        file.parentFile?.let { file.renameTo(File(it, name)) }
    }

}
