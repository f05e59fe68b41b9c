/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7. Switches over
 * the enum then use these stable numbers instead of the ordinals themselves. The table is sized to
 * the enum, filled once in the static initializer, and any slot with no mapping stays 0.
 */
package ir.tapsell.plus;

public abstract class MethodToInvokeSwitchMap3 {
    // Ordinal lookup table for switches over MethodToInvoke.
    public static final int[] $SwitchMap$ir$tapsell$plus$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each lookup has its own try block, so a constant missing from the enum at runtime raises
        // NoSuchFieldError only for its own entry. The other entries stay mapped and the missing
        // one's slot stays 0.
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
