/*
 * Builds a lookup table from ProtoMessageMethod ordinals to the case numbers 1 through 7, for
 * switch statements over that enum. The array is sized from values() when the class initialises.
 * Each entry is filled in its own try block, so a constant missing at run time is skipped and its
 * slot stays 0 instead of class loading failing.
 */
package ir.tapsell.plus;

public abstract class ProtoEnumSwitchMap {
    /**
     * Indexed by ordinal; an entry of 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$ProtoMessageMethod = new int[ProtoMessageMethod.values().length];

    static {
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMessageMethod[ProtoMessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
