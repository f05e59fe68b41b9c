/*
 * Lookup table from SpinnerStyle ordinals to compact case numbers 1 to 15, built once when the
 * class initialises. It lets code switch on a SpinnerStyle without depending on the enum's ordinal
 * order. Each constant's ordinal indexes the array and receives its case number, and slots never
 * written stay 0.
 */
package ir.tapsell.plus;

public abstract class SpinnerStyleSwitchMap {
    /**
     * Sized from values().length so every ordinal present at runtime has a slot. For example, if
     * WAVE had ordinal 5, entry 5 would hold 3, and a switch would take the branch labelled 3.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$SpinnerStyle = new int[SpinnerStyle.values().length];

    static {
        // Each assignment has its own try. A constant missing from the runtime enum then raises
        // NoSuchFieldError only for its own slot, which stays 0, while the remaining entries are
        // still filled.
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.ROTATING_PLANE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.DOUBLE_BOUNCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.WAVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.WANDERING_CUBES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.PULSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.CHASING_DOTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.THREE_BOUNCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.CIRCLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.CUBE_GRID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.FADING_CIRCLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.FOLDING_CUBE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.ROTATING_CIRCLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.MULTIPLE_PULSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.PULSE_RING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$SpinnerStyle[SpinnerStyle.MULTIPLE_PULSE_RING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
    }
}
