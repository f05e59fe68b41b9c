/*
 * Builds a table from each MessageOperation ordinal to a fixed case number from 1 to 7, so a
 * switch over that number depends on constant names, not declaration order. Slots for constants
 * not listed stay 0.
 */
package ir.tapsell.plus;

// Switch indices for MessageOperation constants.
public abstract class ProtoEnumSwitchMap1 {
    /**
     * Sized by the current constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MessageOperation = new int[MessageOperation.values().length];

    static {
        // NoSuchFieldError is ignored so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageOperation[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
