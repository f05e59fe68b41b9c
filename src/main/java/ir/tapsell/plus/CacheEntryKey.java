/*
 * Immutable pair of a string name and a long value, each set once.
 */
package ir.tapsell.plus;

public final class CacheEntryKey {
    public final String name;
    public final long value;

    public CacheEntryKey(final String name, final long value) {
        this.name = name;
        this.value = value;
    }
}
