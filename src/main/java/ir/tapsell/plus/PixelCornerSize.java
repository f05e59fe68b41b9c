/*
 * Represents a corner size fixed in pixels. resolve returns the stored float whatever the
 * rectangle, and equality, hashing and the px-suffixed text all depend on that single value.
 */
package ir.tapsell.plus;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelCornerSize implements CornerSize {
    public final float value;

    public PixelCornerSize(float f) {
        this.value = f;
    }

    @Override // ir.tapsell.plus.CornerSize
    public final float resolve(RectF rectF) {
        // The rectangle is ignored, so the same pixel size applies to any bounds.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelCornerSize)) {
            return false;
        }
        // Compares with float ==, so 0.0 and -0.0 count as equal and NaN never matches.
        return this.value == ((PixelCornerSize) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed float value.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendFloatAndText(new StringBuilder(), "px", this.value);
    }
}
