/*
 * Holds an interval, a target and shared state whose kinds depend on the constructor. Two
 * constructors build a main-thread Handler and a HashMap. The third pairs a WeakListenerCache with
 * a DebounceStore. The debounce method casts to the third constructor's types, so it works only on
 * instances built that way and throws ClassCastException otherwise.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class Debouncer
{
    public long interval;
    public final Object target;
    public final Object state;

    public Debouncer(long j) {
        // The 200 ms default is set first and then replaced by the argument.
        this.interval = 200L;
        String interval2 = TextConcat.concat("Create debouncer with interval: ", j);
        AppLogger.log(5, AppLogger.tag("Debouncer"), interval2, null);
        this.interval = j;
        this.target = new Handler(Looper.getMainLooper());
        this.state = new HashMap();
    }

    public Debouncer() {
        this.interval = 200L;
        AppLogger.log(3, AppLogger.tag("Debouncer"), "debouncer interval: 200", null);
        this.target = new Handler(Looper.getMainLooper());
        this.state = new HashMap();
    }

    public Debouncer(long j, WeakListenerCache listenerCache) {
        this.interval = j;
        this.target = listenerCache;
        this.state = new DebounceStore(this, j);
    }

    // Entries that fit the store's maximum size are kept there; larger ones are dropped from it and passed on to the listener cache.
    public void debounce(CacheKey cacheKey, Image image, Map options, long size) {
        DebounceStore store = (DebounceStore) this.state;
        long maxSize = store.maxSize;
        Map entries = store.entries;
        // Entries no larger than the store's maximum size are cached in the store.
        if (size <= maxSize) {
            DebounceEntry entry = new DebounceEntry(image, options, size);
            Object previous = entries.put(cacheKey, entry);
            long currentSize = store.getCurrentSize();
            // The new entry's size is added to the running total before any replaced entry is
            // accounted for.
            store.currentSize = store.sizeOf(cacheKey, entry) + currentSize;
            if (previous != null) {
                // When a key is replaced, the old entry's size is removed: with a total of 100, a
                // new entry of 30 and a replaced one of 20, the total becomes 110.
                store.currentSize = store.getCurrentSize() - store.sizeOf(cacheKey, previous);
                store.onEntryRemoved(cacheKey, previous, entry);
            }
            // Trimming evicts entries until the total fits maxSize again, which the insert above
            // may have exceeded.
            store.trimToSize(store.maxSize);
            return;
        }
        // An oversized entry still evicts any older value under the same key, so the store can't
        // return stale data for it.
        Object removed = entries.remove(cacheKey);
        if (removed != null) {
            store.currentSize = store.getCurrentSize() - store.sizeOf(cacheKey, removed);
            store.onEntryRemoved(cacheKey, removed, null);
        }
        ((WeakListenerCache) this.target).register(cacheKey, image, options, size);
    }
}
