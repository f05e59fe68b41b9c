/*
 * Keeps, per CacheKey, a list of weakly held CacheValue handlers, each stored with its config map
 * and timestamp. register inserts into that list and then calls cleanupExpired. On a throttled
 * schedule, cleanupExpired drops entries whose handler has been collected and removes keys whose
 * lists end up empty.
 */
package ir.tapsell.plus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeakListenerCache {
    public int counter;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    // Every tenth call drops entries whose referenced value has been collected.
    public final void cleanupExpired() {
        // counter is compared before it is incremented, so calls that see 0 to 9 only count up,
        // and the eleventh call, seeing 10, sweeps and resets it to 0.
        if (counter++ >= 10) {
            counter = 0;
            Iterator iterator = entries.values().iterator();
            while (iterator.hasNext()) {
                ArrayList list = (ArrayList) iterator.next();
                // A list of zero or one entry has its key removed whole when firstOrNull finds
                // nothing or the entry's reference is cleared.
                if (list.size() <= 1) {
                    WeakCacheEntry entry = (WeakCacheEntry) CollectionsKt.firstOrNull(list);
                    if ((entry != null ? (CacheValue) entry.getReference().get() : null) == null) {
                        iterator.remove();
                    }
                    continue;
                }
                int size = list.size();
                int removed = 0;
                for (int i = 0; i < size; i++) {
                    // Subtracting removed keeps the index on the next unchecked entry after
                    // removals shift the list; e.g. [live, dead, dead] checks indexes 0, 1, 1.
                    int index = i - removed;
                    if (((WeakCacheEntry) list.get(index)).getReference().get() == null) {
                        list.remove(index);
                        removed++;
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    // Entries are kept ordered by descending timestamp.
    public final void register(CacheKey key, CacheValue handler, Map config, long timestamp) {
        LinkedHashMap entries = this.entries;
        Object o = entries.get(key);
        if (o == null) {
            o = new ArrayList<>();
            entries.put(key, o);
        }
        ArrayList list = (ArrayList) o;
        WeakCacheEntry entry = new WeakCacheEntry(new WeakReference<>(handler), config, timestamp);
        if (!list.isEmpty()) {
            boolean inserted = false;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                WeakCacheEntry existing = (WeakCacheEntry) list.get(i);
                // The new entry goes before the first entry whose timestamp is at or below its
                // own, e.g. 20 into [30, 20, 10] lands at index 1. If that one entry holds the
                // same handler, it is replaced instead. No other entry is compared with handler.
                if (timestamp >= existing.getTimestamp()) {
                    if (existing.getReference().get() == handler) {
                        list.set(i, entry);
                        inserted = true;
                        break;
                    }
                    list.add(i, entry);
                    inserted = true;
                    break;
                }
            }
            // A timestamp older than every existing one is appended at the end.
            if (!inserted) {
                list.add(entry);
            }
        } else {
            list.add(entry);
        }
        cleanupExpired();
    }
}
