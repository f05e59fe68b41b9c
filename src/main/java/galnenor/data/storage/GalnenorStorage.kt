/*
 * Common base of files and directories: uri, name, deletion, renaming, timestamp and parent, with
 * each entry a CoroutineScope and comparable.
 */
package galnenor.data.storage

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

interface GalnenorStorage : CoroutineScope, Comparable<GalnenorStorage> {
    val uri: Uri
    val fileName: String
    suspend fun delete(): Boolean
    fun renameTo(name: String)
    val modifiedAt: Long
    val parent: GalnenorDirectory?
}
