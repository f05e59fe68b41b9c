/*
 * Lookup tables that turn the ordinal of a JsonToken or a JsonTokenType constant into a small case
 * number, which lets a switch over these enums run on plain ints.
 */
package ir.tapsell.plus;

// Maps JsonToken constants to switch case indices.
public abstract class JsonTokenSwitchMap {
    /**
     * Sized to the current JsonToken count; a constant not listed below keeps Java's default 0,
     * which matches none of the case numbers 1 to 10. Example: the slot at
     * JsonToken.STRING.ordinal() holds 2.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$JsonToken = new int[JsonToken.values().length];

    static {
        // Each entry is filled in its own try block, so if a constant is absent from the enum at
        // run time the NoSuchFieldError skips only that entry and the rest of the table still
        // fills.
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.END_DOCUMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.NAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.END_OBJECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonToken[JsonToken.END_ARRAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * A separate table for JsonTokenType, numbered 1 to 6 independently of the JsonToken table, so
     * one number stands for different constants in the two arrays (BEGIN_ARRAY is 5 above but 1
     * here).
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$JsonTokenType = new int[JsonTokenType.values().length];

    static {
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
