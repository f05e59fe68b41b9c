/*
 * Joins two Compose modifiers into one CombinedModifier. When the second is the empty Modifier
 * companion, the first is returned unchanged; only the second modifier is checked.
 */
package ir.tapsell.plus;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    static {
        Modifier.Companion companion = Modifier.Companion;
    }

    public static Modifier combine(Modifier modifier, Modifier other) {
        if (other == Modifier.Companion) {
            return modifier;
        }
        return new CombinedModifier(modifier, other);
    }
}
