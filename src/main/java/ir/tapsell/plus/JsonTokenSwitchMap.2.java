package ir.tapsell.plus;

/**
 * Maps each JsonTokenType ordinal to a stable case label from 1 to 6. A switch on the label does
 * not depend on how the enum is ordered.
 */
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$JsonTokenType = new int[JsonTokenType.values().length];

    static {
        // Each entry has its own try block, so a missing constant leaves only that slot at 0,
        // which a switch treats as the default case.
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonTokenType[JsonTokenType.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
