/*
 * Builds a lookup table from MessageMethod ordinals to the case numbers 1 to 7, so a switch can
 * branch on an enum value through a plain int array.
 */
package ir.tapsell.plus;

public abstract class GeneratedMessageSwitchMap {
    /**
     * Sized to the enum's constant count; any constant not assigned below keeps the default value
     * 0.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MessageMethod = new int[MessageMethod.values().length];

    static {
        try {
            // Each assignment sits in its own try block. If the enum lacks one constant at run
            // time, only that slot is skipped, and class initialization still succeeds.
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
