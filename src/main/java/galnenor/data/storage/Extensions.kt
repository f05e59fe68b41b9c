/*
 * Helper extensions over the storage types: adding a .nomedia marker, stripping extensions,
 * summing a directory tree's size and turning the callback-based main storage opening into a
 * suspending call.
 */
package galnenor.data.storage

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Job

suspend fun GalnenorDirectory.addNoMediaFile() {
    getOrCreateFile(".nomedia", ".nomedia", {})
}

/**
 * Removes only the last dot-word suffix, so "art.v2.mpz" becomes "art.v2", and a name without a
 * dot stays unchanged.
 */
fun GalnenorFile.cleanName() = fileName.replace(Regex("\\.\\w+$"), "")

suspend fun GalnenorDirectory.calculateSize(): Long {
    var size = 0L
    // Recurses into subdirectories, and entries that are neither files nor directories add 0.
    listFiles().forEach {
        size += when (it) {
            is GalnenorFile -> it.length
            is GalnenorDirectory -> it.calculateSize()
            else -> 0L
        }
    }
    return size
}

suspend fun StorageManager.getGalnenorDirectory(
    job: Job,
    storageType: StorageType,
): GalnenorDirectory {
    var continuation: Continuation<GalnenorDirectory>? = null
    var directory: GalnenorDirectory? = null
    openMainStorage(job, storageType) {
        directory = it
        continuation?.resume(it)
    }
    // Wait until the storage callback has delivered the directory
    return suspendCoroutine { cont ->
        continuation = cont
        // If the callback already ran inside openMainStorage, continuation was still null there,
        // so the captured directory resumes the coroutine here.
        directory?.let { cont.resume(it) }
    }
}
