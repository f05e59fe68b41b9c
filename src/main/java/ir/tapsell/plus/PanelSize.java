/*
 * Two panel sizes, Big and Small. getEntries returns a list built once from values().
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PanelSize {
    Big,
    Small;

    private static final EnumEntries<PanelSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PanelSize> getEntries() {
        return $ENTRIES;
    }
}
