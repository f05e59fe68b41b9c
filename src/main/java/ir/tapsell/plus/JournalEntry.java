/*
 * Keeps the per-key record of a disk cache journal: the key, one length per cache value, a
 * readable flag and the editor in progress. Static accessors read and write these fields, and
 * setLengths fills the lengths from a journal line. The file helpers derive each value's clean and
 * temporary file names in the cache directory.
 */
package ir.tapsell.plus;

import java.io.File;
import java.util.Arrays;

public final class JournalEntry {
    public final DiskCache cache;
    public CacheEditor2 currentEditor;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public JournalEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // Sized once from the cache's valueCount, so every entry holds exactly that many lengths.
        this.lengths = new long[cache.valueCount];
    }

    public static long[] getLengths(JournalEntry entry) {
        return entry.lengths;
    }

    public static String getKey(JournalEntry entry) {
        return entry.key;
    }

    // Intentionally does nothing.
    public static void setUnusedValue(JournalEntry entry, long value) {}

    public static boolean isReadable(JournalEntry entry) {
        return entry.readable;
    }

    /**
     * Only sets the flag to true; no method in this class clears it.
     */
    public static void markReadable(JournalEntry entry) {
        entry.readable = true;
    }

    public static CacheEditor2 getCurrentEditor(JournalEntry entry) {
        return entry.currentEditor;
    }

    public static void setCurrentEditor(JournalEntry entry, CacheEditor2 editor) {
        entry.currentEditor = editor;
    }

    // Parses one length per value; a wrong count or a non-numeric value is reported.
    public static void setLengths(JournalEntry entry, String[] values) {
        // A line whose value count differs from valueCount is reported and leaves the lengths
        // untouched.
        if (values.length == entry.cache.valueCount) {
            int index = 0;
            try {
                for (; index < values.length; index++) {
                    entry.lengths[index] = Long.parseLong(values[index]);
                }
                return;
            } catch (NumberFormatException e) {
                ErrorReporter.report(Arrays.toString(values), "unexpected journal line: ");
                return;
            }
        }
        ErrorReporter.report(Arrays.toString(values), "unexpected journal line: ");
    }

    public final File getFile(int index) {
        // For key "abc" and index 1 this is the file "abc.1" in the cache directory.
        return new File(this.cache.directory, this.key + "." + index);
    }

    public final File getTempFile(int index) {
        return new File(this.cache.directory, this.key + "." + index + ".tmp");
    }

    /**
     * Each length is preceded by one space, so {12, 34} gives " 12 34" and an empty array gives an
     * empty string.
     */
    public final String getLengthsString() {
        StringBuilder builder = new StringBuilder();
        for (long length : this.lengths) {
            builder.append(' ');
            builder.append(length);
        }
        return builder.toString();
    }
}
