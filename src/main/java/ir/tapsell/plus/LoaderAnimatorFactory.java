/*
 * Builds the ValueAnimator for one of four loader styles, chosen by variant. Variant 0 scales, 1
 * animates alpha plus X and Y rotation, 2 animates X then Y rotation, and any other value scales
 * on Y. Each style gives a helper builder its keyframe fractions with one value per keyframe and
 * returns the builder's result. Bounds changes use the default handling except in variant 2, which
 * draws inside adjusted bounds.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoaderAnimatorFactory extends RectBoundsDrawable {

	public final int variant;

	public LoaderAnimatorFactory(final int variant) {
		this.variant = variant;
	}

	@Override
	public final ValueAnimator createAnimation() {
		switch (variant) {
			default:
			{
				// Four keyframes paired with four Y-scale values: 0.4 at the start, 1 at 0.2, back
				// to 0.4 at 0.4, then held until the end.
				float[] keyframes = {0f, 0.2f, 0.4f, 1f};
				final io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
				builder.d(keyframes, AnimatedPropertyHolder.SCALE_Y, new Float[]{0.4f, 1f, 0.4f, 0.4f});
				builder.a = 1200;
				builder.c(keyframes);
				return builder.a();
			}
			case 1: {
				// Six keyframes with six values per property. Alpha rises from 0 to 255 between
				// 0.1 and 0.25, holds, and falls back to 0 between 0.75 and 0.9. X rotation goes
				// from -180 to 0 by 0.25, and Y rotation from 0 to 180 between 0.75 and 0.9.
				float[] keyframes = {0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};
				final io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
				builder.e(keyframes,
					  AnimatedPropertyHolder.ALPHA,
					  new Integer[]{
					  0,
					  0,
					  255,
					  255,
					  0,
					  0});
				builder.e(keyframes,
					  AnimatedPropertyHolder.ROTATE_X,
					  new Integer[]{
					  -180,
					  -180,
					  0,
					  0,
					  0,
					  0});
				builder.e(keyframes,
					  AnimatedPropertyHolder.ROTATE_Y,
					  new Integer[]{
					  0,
					  0,
					  0,
					  0,
					  180,
					  180});
				builder.a = 2400;
				// Only variant 1 assigns a LinearInterpolator. The other variants pass their
				// keyframes to c instead.
				builder.d = new LinearInterpolator();
				return builder.a();
			}
			case 2: {
				// Three keyframes: X rotation reaches -180 at the midpoint, then Y rotation
				// reaches -180 by the end while X holds.
				float[] keyframes = {0f, 0.5f, 1f};
				final io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
				builder.e(keyframes,
					  AnimatedPropertyHolder.ROTATE_X,
					  new Integer[]{
					  0,
					  -180,
					  -180});
				builder.e(keyframes,
					  AnimatedPropertyHolder.ROTATE_Y,
					  new Integer[]{
					  0,
					  0,
					  -180});
				builder.a = 1200;
				builder.c(keyframes);
				return builder.a();
			}
			case 0: {
				// Scale goes from 1 to 0 by 0.35, returns to 1 by 0.7, then holds.
				float[] keyframes = {0f, 0.35f, 0.7f, 1f};
				final io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
				builder.d(keyframes, AnimatedPropertyHolder.SCALE, new Float[]{1f, 0f, 1f, 1f});
				builder.a = 1300;
				builder.c(keyframes);
				return builder.a();
			}
		}
	}

	@Override
	public void onBoundsChange(Rect rect) {
		switch (variant) {
			default:
			case 1:
				super.onBoundsChange(rect);
				break;
			case 2: {
				// Only variant 2 draws inside the rectangle from adjustBounds. Every other
				// variant, including 0, falls through to the superclass handling.
				Rect rect1 = AnimatedPropertyHolder.adjustBounds(rect);
				setDrawBounds(rect1.left, rect1.top, rect1.right, rect1.bottom);
				break;
			}
		}
	}
}
