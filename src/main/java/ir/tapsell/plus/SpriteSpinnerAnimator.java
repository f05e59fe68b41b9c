/*
 * RectBoundsDrawable whose animator is built from keyframe tables for rotation, x and y
 * translation percentages and scale, all sharing one array of six fractions. Values pair with
 * fractions by index, so every table must stay exactly six entries long. The per-instance start
 * frame is applied only on API 24 and above, after negative values are clamped.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.os.Build;

public final class SpriteSpinnerAnimator extends RectBoundsDrawable {
    /**
     * Can be negative; the value is only checked and clamped when the animator is created.
     */
    public final int startFrame;

    public SpriteSpinnerAnimator(int startFrame) {
        this.startFrame = startFrame;
    }

    @Override // ir.tapsell.plus.RectBoundsDrawable
    public final ValueAnimator createAnimator() {
        // Keyframe fractions shared by all animated properties below.
        float[] fractions = {0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
        io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
        // At 0.25 the rotation is -90 with x at 0.75 and y at 0; between 0.5 and 0.51 it moves
        // only from -179 to -180 while both translations hold at 0.75.
        builder.e(fractions, AnimatedPropertyHolder.ROTATE, new Integer[]{0, Integer.valueOf(-90), -179, -180, Integer.valueOf(-270), -360});
        builder.d(fractions, AnimatedPropertyHolder.TRANSLATE_X_PERCENTAGE, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
        builder.d(fractions, AnimatedPropertyHolder.TRANSLATE_Y_PERCENTAGE, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f)});
        // Scale dips to 0.5 at fractions 0.25 and 0.75 and is back to 1.0 at 0.5, 0.51 and 1.0.
        builder.d(fractions, AnimatedPropertyHolder.SCALE, new Float[]{Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)});
        builder.a = 1800L;
        builder.c(fractions);
        // Below API 24 the start frame is never applied, so the builder keeps its own value.
        if (Build.VERSION.SDK_INT >= 24) {
            int frame = this.startFrame;
            // A negative start frame is logged and replaced by 0; for example -3 becomes 0.
            if (frame < 0) {
                io.sentry.android.core.r0.q("SpriteAnimatorBuilder", "startFrame should always be non-negative");
                frame = 0;
            }
            builder.b = frame;
        }
        return builder.a();
    }
}
