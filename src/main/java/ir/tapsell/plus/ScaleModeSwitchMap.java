/*
 * Holds lookup tables that turn ScaleMode and SizePrecision ordinals into fixed case numbers: FILL
 * and EXACT map to 1, FIT and INEXACT map to 2. Because of this, switches on these enums keep
 * working if the enum order changes.
 */
package ir.tapsell.plus;

public abstract class ScaleModeSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$ScaleMode;
    public static final int[] $SwitchMap$ir$tapsell$plus$SizePrecision;

    static {
        int[] scaleOrdinals = new int[ScaleMode.values().length];
        // A NoSuchFieldError is ignored so that a constant absent at run time leaves the table
        // usable. Any ordinal that is not set stays 0, which no case uses.
        try {
            scaleOrdinals[ScaleMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleOrdinals[ScaleMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ir$tapsell$plus$ScaleMode = scaleOrdinals;
        int[] precisionOrdinals = new int[SizePrecision.values().length];
        try {
            precisionOrdinals[SizePrecision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            precisionOrdinals[SizePrecision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ir$tapsell$plus$SizePrecision = precisionOrdinals;
    }
}
