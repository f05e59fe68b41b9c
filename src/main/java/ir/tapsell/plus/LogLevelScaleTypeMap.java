/*
 * Builds lookup tables from enum ordinals to 1-based case numbers, so a switch can branch on
 * LogLevel or ImageView.ScaleType through a plain int. Only the LogLevel table is exposed, through
 * the static field.
 */
package ir.tapsell.plus;

import android.widget.ImageView;

public abstract class LogLevelScaleTypeMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$LogLevel;

    // Constants missing at runtime are skipped
    static {
        // The table has one slot per LogLevel constant; each slot not assigned below stays 0. For
        // example, Warn maps to 4, while any other level maps to 0.
        int[] logLevels = new int[LogLevel.values().length];
        try {
            logLevels[LogLevel.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // FIT_START through CENTER_INSIDE map to 1 through 4; other scale types, such as CENTER,
        // stay 0.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field receives the LogLevel table, so index it with LogLevel ordinals.
        $SwitchMap$ir$tapsell$plus$LogLevel = logLevels;
    }
}
