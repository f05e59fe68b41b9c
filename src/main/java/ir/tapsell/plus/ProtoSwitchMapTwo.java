/*
 * Holds its own copy of the ProtoMethod-ordinal-to-case table that ProtoSwitchMapOne builds,
 * filled once on class load; the two arrays are separate objects, so writing to one leaves the
 * other unchanged.
 */
package ir.tapsell.plus;

public abstract class ProtoSwitchMapTwo {
    /**
     * Unlisted constants keep 0; NEW_BUILDER maps to 2 and GET_PARSER to 5 whatever their ordinals
     * are.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$ProtoMethod = new int[ProtoMethod.values().length];

    static {
        // A NoSuchFieldError for one constant is caught and skipped, leaving that slot 0 without
        // stopping the class from loading.
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
