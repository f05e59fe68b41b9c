/*
 * Holds the same ordinal-to-case table as ProtoEnumSwitchMap: ProtoMessageMethod constants map to
 * 1 through 7 in declaration order. Each assignment is guarded separately, so a NoSuchFieldError
 * for one constant leaves its slot 0 while the other entries are still filled.
 */
package ir.tapsell.plus;

public abstract class ProtoEnumSwitchMapHolder {
    /**
     * Sized from values() when the class loads. Every ordinal has a slot, and unassigned slots
     * read as 0, which matches no case.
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
