/*
 * Iterates an ArrayBackedMap's entries in two phases: first the entries list by position, then the
 * overflowEntries map through an entry-set iterator created on first use. A single index keeps
 * counting past the list size, so comparing it with entries.size() tells which phase a call is in.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public int index;
    public final ArrayBackedMap map;
    /**
     * Set by next and cleared by remove, so a second remove without a next in between reaches the
     * illegalState call.
     */
    public boolean nextCalled;

    public MapEntryIterator(ArrayBackedMap arrayBackedMap) {
        this.map = arrayBackedMap;
        this.index = -1;
    }

    public final Iterator ensureEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index + 1;
        ArrayBackedMap arrayBackedMap = this.map;
        return i < arrayBackedMap.entries.size() || (!arrayBackedMap.overflowEntries.isEmpty() && ensureEntryIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        int i = this.index + 1;
        this.index = i;
        ArrayBackedMap arrayBackedMap = this.map;
        return i < arrayBackedMap.entries.size() ? (Map.Entry) arrayBackedMap.entries.get(this.index) : (Map.Entry) ensureEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            int i = ArrayBackedMap.DEFAULT_ARRAY_SIZE;
            ArrayBackedMap map2 = this.map;
            map2.ensureMutable();
            if (this.index < map2.entries.size()) {
                int i2 = this.index;
                this.index = i2 - 1;
                // Stepping the index back keeps the cursor aligned. With index 1, the entry at
                // position 1 is removed, index becomes 0, and the following next reads position 1
                // again.
                map2.removeEntryAt(i2);
                return;
            }
            ensureEntryIterator().remove();
            return;
        }
        MultiDispatcher.illegalState("remove() was called before next()");
    }
}
