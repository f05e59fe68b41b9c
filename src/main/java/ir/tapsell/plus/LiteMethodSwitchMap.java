/*
 * Lookup table from each LiteMethod constant's ordinal to a small case number, giving a switch
 * over LiteMethod fixed case numbers.
 */
package ir.tapsell.plus;

public abstract class LiteMethodSwitchMap {
    /**
     * The array is sized to the current enum. The seven listed constants get 1 to 7 in listing
     * order, so GET_PARSER gets 5, and any other ordinal stays 0.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$LiteMethod = new int[LiteMethod.values().length];

    // Constants missing at runtime are skipped.
    static {
        // Each assignment sits in its own try, so one absent constant does not stop the rest from
        // being filled.
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$LiteMethod[LiteMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
