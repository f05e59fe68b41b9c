/*
 * Immutable pair of an int value and an enabled flag, with shared constants for 0 enabled, 1
 * enabled and 0 disabled.
 */
package ir.tapsell.plus;

public final class SizeFlagPair {
    public final boolean enabled;
    public final int value;
    public static final SizeFlagPair ZERO = new SizeFlagPair(0, true);
    public static final SizeFlagPair ONE = new SizeFlagPair(1, true);
    public static final SizeFlagPair OFF = new SizeFlagPair(false, 0);

    public SizeFlagPair(int i, boolean z) {
        this.value = i;
        this.enabled = z;
    }

    /**
     * This constructor sets the same fields with the parameters in swapped order, which is what
     * lets both constructors exist side by side.
     */
    public SizeFlagPair(boolean z, int i) {
        this.enabled = z;
        this.value = i;
    }
}
