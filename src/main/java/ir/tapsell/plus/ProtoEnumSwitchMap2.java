/*
 * Builds a table, indexed by each MessageMethod constant's ordinal, that gives seven constants the
 * case numbers 1 to 7 for a switch over MessageMethod. Any slot left unset stays 0.
 */
package ir.tapsell.plus;

public abstract class ProtoEnumSwitchMap2 {
    /**
     * Sized from values() when the class initializes, so it has one slot per constant in the
     * MessageMethod that is loaded at run time.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment has its own guard. If a constant is missing from the loaded
        // MessageMethod, the NoSuchFieldError is swallowed, that slot keeps 0, and the remaining
        // assignments still run.
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
