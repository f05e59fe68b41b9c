/*
 * Builds a lookup table at class initialization from each WireFieldType constant's ordinal to a
 * fixed case number from 1 to 18. A switch can then test these stable numbers, so its cases do not
 * depend on the order in which the enum declares its constants.
 */
package ir.tapsell.plus;

public abstract class FieldTypeSwitchMap {
    /**
     * Sized to the enum's constant count when the class loads; any slot never assigned stays 0,
     * which matches none of the numbers 1 to 18.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$WireFieldType = new int[WireFieldType.values().length];

    static {
        // Each entry is set in its own try block: if a named constant no longer exists in the
        // loaded enum, the reference throws NoSuchFieldError, and catching it leaves just that
        // slot at 0 instead of failing initialization of the whole class.
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            // MESSAGE gets the last number, 18; the numbers follow the order of these blocks, not
            // the enum's ordinals.
            $SwitchMap$ir$tapsell$plus$WireFieldType[WireFieldType.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
