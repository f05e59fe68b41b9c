/*
 * Maps each WaterfallItemStatus ordinal to a fixed case number from 1 to 6, so switch code can use
 * stable ints instead of enum ordinals. Ordinals not listed stay 0.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.WaterfallItemStatus;

public abstract class WaterfallStatusSwitchMap {

    /**
     * The array is sized by the enum's value count at run time, so indexing with any constant's
     * ordinal stays in range.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus = new int[WaterfallItemStatus.values().length];

    static {
        // Each assignment is wrapped so that a constant missing from the enum at run time throws a
        // NoSuchFieldError that is caught. That slot stays 0 and the other slots are still filled.
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.ShowError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.Show.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.RequestError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.Filled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.Timeout.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$WaterfallItemStatus[WaterfallItemStatus.Requested.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
