/*
 * Float spacing helpers. The offsets add half the gap only when the count is positive, and
 * totalSpacing adds one spacing per gap, so base 4, spacing 8 and 3 items give 20.
 */
package ir.tapsell.plus;

public abstract class SpacingMath {
    public static float firstItemOffset(float f2, float f3, int i2) {
        return i2 > 0 ? (f3 / 2.0f) + f2 : f2;
    }

    public static float itemOffset(float f2, float f3, float f4, int i2) {
        return i2 > 0 ? (f4 / 2.0f) + f3 : f2;
    }

    public static float totalSpacing(float f2, float f3, int i2) {
        return (Math.max(0, i2 - 1) * f3) + f2;
    }
}
