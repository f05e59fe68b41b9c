/*
 * Builds, once at class load, a table from ProtoMethodToInvoke ordinals to case numbers 1 to 7, so
 * a switch over the enum can index this array instead of the constants.
 */
package ir.tapsell.plus;

/**
 * Maps each {@link ProtoMethodToInvoke} constant to its case number in a switch.
 */
public abstract class MethodToInvokeSwitchMap {
    /**
     * Sized by the enum's constant count at run time; any slot not assigned below stays 0, which
     * matches no case label.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke = new int[ProtoMethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try so a constant missing at run time raises
        // NoSuchFieldError only for itself and leaves the remaining entries filled.
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethodToInvoke[ProtoMethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
