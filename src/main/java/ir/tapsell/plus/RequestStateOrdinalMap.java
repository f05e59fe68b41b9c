/*
 * Lookup table that turns a RequestStateEnum ordinal into a case number from 1 to 6, filled once
 * when the class initializes.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.RequestStateEnum;

public abstract class RequestStateOrdinalMap {
    // Maps each request state's ordinal to its switch case index.
    public static final int[] $SwitchMap$ir$tapsell$plus$model$RequestStateEnum = new int[RequestStateEnum.values().length];

    static {
        // Each entry is guarded on its own: if a constant is missing from the enum at run time,
        // NoSuchFieldError is swallowed and only that entry is skipped, leaving it 0, as are
        // ordinals of any constants not listed here.
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.IS_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.DELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.IN_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.SEND_REQUEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$model$RequestStateEnum[RequestStateEnum.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
