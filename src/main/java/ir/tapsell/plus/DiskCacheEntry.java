/*
 * Tracks one cache key: its two data files, their temporary counterparts, and flags for readable
 * and writing. openSnapshot checks that state, and that every clean file exists, before returning
 * a Snapshot over this entry.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public boolean readable;
    public boolean writing;
    public CacheEditor currentEditor;
    public int sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Names come from one builder that is trimmed back to the key prefix after each index. For
        // key abc, index 0 gives abc.0 and abc.0.tmp, and index 1 gives abc.1 and abc.1.tmp.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot openSnapshot() {
        if (!this.readable || this.currentEditor != null || this.writing) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        DiskCache diskCache = this.cache;
        for (int i = 0; i < size; i++) {
            FsPath path = (FsPath) arrayList.get(i);
            // Any missing clean file removes the whole entry from the cache. A failed removal is
            // ignored, and null is still returned.
            if (!diskCache.fileSystem.exists(path)) {
                try {
                    // keeps the IOException catch valid
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
        // Bumped only when a snapshot is actually returned.
        this.sequenceNumber++;
        return new Snapshot(diskCache, this);
    }
}
