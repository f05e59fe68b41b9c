/*
 * Adds the given list of shortcuts to the app's dynamic shortcuts through ShortcutManager.
 */
package ir.tapsell.plus;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutUtils {

    public static void addShortcuts(ShortcutManager shortcutManager, List shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
