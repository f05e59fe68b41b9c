/*
 * Builds a table once, when the class is initialized, that maps each MessageMethod ordinal to a
 * case number from 1 to 7 for switch statements to branch on.
 */
package ir.tapsell.plus;

/* Switch indices for the MessageMethod constants. */
public abstract class MethodToInvokeMap {
    /**
     * The array is sized to the current number of constants, so any ordinal not listed below keeps
     * the default value 0.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each entry is guarded on its own: if a constant is missing at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0, while the others are still
        // filled.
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
