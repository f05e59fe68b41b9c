/*
 * Holds a lookup table from MessageMethod ordinals to case numbers 1 through 7, filled once when
 * the class is initialized. Ordinals of constants not listed keep the default 0.
 */
package ir.tapsell.plus;

public abstract class MessageTypeSwitchMap2 {
    /**
     * Sized by the enum's constant count at runtime, so indexing by any ordinal stays in range.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment is guarded on its own: if a constant does not exist at runtime,
        // NoSuchFieldError is swallowed, only that entry stays 0 and the rest are still filled.
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
