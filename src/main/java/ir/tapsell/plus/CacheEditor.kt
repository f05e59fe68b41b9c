/*
 * An edit of one cache entry: newFile marks dirty-file slots as written and creates those files,
 * and complete ends the edit once, both under the cache's lock.
 */
package ir.tapsell.plus

class CacheEditor(
    @JvmField val cache: DiskCache2,
    @JvmField val entry: DiskCacheEntry,
) {
    @JvmField val written = BooleanArray(2)
    @JvmField var done = false // GuardedBy lock on cache!

    fun complete(success: Boolean) {
        val cache = this.cache
        synchronized(cache.lock) {
            check(!done) { "editor is closed" }
            // An editor that is no longer the entry's current editor skips completeEditor and is
            // only marked done.
            if (entry.currentEditor == this) DiskCache2.completeEditor(cache, this, success)
            done = true
        }
    }

    fun newFile(index: Int): FsPath {
        val cache = this.cache
        synchronized(cache.lock) {
            check(!done) { "editor is closed" }
            written[index] = true
            val dirty = entry.dirtyFiles[index]
            FileSystemUtils.createIfAbsent(cache.fileSystem, dirty)
            return dirty
        }
    }
}
