/*
 * Shares one instance, INSTANCE, which holds two lists, localEntries and centralEntries, that
 * start empty.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class ZipRecordRegistry {

    public static final ZipRecordRegistry INSTANCE = new ZipRecordRegistry();

    public final ArrayList localEntries = new ArrayList<>();

    public final ArrayList centralEntries = new ArrayList<>();
}
