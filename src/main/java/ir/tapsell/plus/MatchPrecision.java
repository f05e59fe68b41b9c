/*
 * A two-valued precision flag, EXACT or INEXACT, whose constants are exposed in declaration order
 * as Kotlin EnumEntries.
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchPrecision {
    EXACT,
    INEXACT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MatchPrecision> getEntries() {
        return $ENTRIES;
    }
}
