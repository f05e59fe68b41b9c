/*
 * Spring-animation property for one corner size of a MaterialShapeDrawable, addressed by index
 * into its springAnimatedCornerSizes array. Reads fall back to 0 when that array is absent, and
 * writes update the array, notify a listener and redraw.
 */
package ir.tapsell.plus;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class CornerSizeProperty extends FloatPropertyCompat {

    public final int index;

    public CornerSizeProperty(int index) {
        super(ListElementAccess.concat(index, "cornerSizeAtIndex"));
        this.index = index;
    }

    @Override
    public final float getValue(Object object) {
        MaterialShapeDrawable d = (MaterialShapeDrawable) object;
        // With no array the property reads as 0. An index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        if (d.springAnimatedCornerSizes != null) {
            return d.springAnimatedCornerSizes[this.index];
        }
        return 0.0f;
    }

    @Override
    public final void setValue(Object object, float v) {
        MaterialShapeDrawable d = (MaterialShapeDrawable) object;

        // Writes only when the array exists and the value actually changes, so a repeated equal
        // value skips the listener and the invalidation.
        if (d.springAnimatedCornerSizes != null && d.springAnimatedCornerSizes[this.index] != v) {
            d.springAnimatedCornerSizes[this.index] = v;
            if (d.onCornerSizeChangeListener != null) {
                CornerSizeListener listener = d.onCornerSizeChangeListener;
                float union = d.getCornerSizeDiffX();
                MaterialButton.f((MaterialButton) ((io.sentry.android.core.r1) listener).b, union);
            }
            d.invalidateSelf();
        }
    }

}
