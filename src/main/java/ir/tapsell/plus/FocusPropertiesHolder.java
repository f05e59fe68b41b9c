/*
 * Exposes a constant index of zero; the static block also touches FocusProperties.Companion when
 * the class initializes.
 */
package ir.tapsell.plus;

import androidx.compose.ui.focus.FocusProperties;

public abstract class FocusPropertiesHolder {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        FocusProperties.Companion companion = FocusProperties.Companion;
    }
}
