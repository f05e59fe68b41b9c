/*
 * Lookup table built once in a static initializer, where each ProtoMethod ordinal maps to a case
 * number from 1 to 7.
 */
package ir.tapsell.plus;

/** Maps {@link ProtoMethod} constants to switch case indices. */
public abstract class ProtoMethodSwitchMap {

    /**
     * Indexed by ordinal; for example, NEW_BUILDER's slot holds 2. Any slot not assigned keeps 0,
     * which matches no case and falls to a default branch.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$ProtoMethod;

    static {
        int[] map = new int[ProtoMethod.values().length];

        // Each assignment catches NoSuchFieldError separately, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            map[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        // Published only after every slot is filled, so readers never see a partial table.
        $SwitchMap$ir$tapsell$plus$ProtoMethod = map;
    }
}
