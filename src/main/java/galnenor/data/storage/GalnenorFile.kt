/*
 * Contract for a single stored file: its length, existence and type, stream access scoped to a
 * suspending action whose result is returned, a shareable Uri, a typeface loader and a nullable
 * java.io.File view.
 */
package galnenor.data.storage

import android.content.Context
import android.graphics.Typeface
import android.net.Uri

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

interface GalnenorFile : GalnenorStorage {
    val length: Long
    suspend fun <T> onInputStream(action: suspend (FileInputStream) -> T): T
    suspend fun <T> onOutputStream(action: suspend (FileOutputStream) -> T): T
    val exists: Boolean
    fun shareUri(context: Context): Uri

    val type: String?

    /**
     * Null when the file does not exist.
     */
    @Throws(FileNotFoundException::class)
    suspend fun getTypeface(): Typeface?
    fun toFile(): File?
}
