/*
 * Gives each listed MethodToInvoke constant a fixed case number from 1 to 7, indexed by its
 * ordinal, so a switch can branch on numbers that do not depend on the enum's declaration order.
 */
package ir.tapsell.plus;

public abstract class MethodToInvokeSwitchMap2 {
    /**
     * Sized by the enum's constant count at run time. Slots for constants not assigned below stay
     * 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing at run time, the
        // NoSuchFieldError skips only that entry and the rest still fill in.
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
