/*
 * Spinner drawable with three dot children placed in one row at even spacing and started at
 * staggered times.
 */
package ir.tapsell.plus;

import android.graphics.Rect;

public final class ThreeChildDrawable extends BaseSpinnerDrawable {
	@Override
	public final void onChildrenCreated(AnimatedPropertyHolder... animatedPropertyHolderArr) {
		// Child 0 keeps its default delay, and children 1 and 2 are delayed by 160 and 320. The
		// array needs at least three entries, which createChildren provides.
		animatedPropertyHolderArr[1].animationDelay = 160;
		animatedPropertyHolderArr[2].animationDelay = 320;
	}

	@Override
	public final AnimatedPropertyHolder[] createChildren() {
		return new AnimatedPropertyHolder[]{new DotChild(), new DotChild(), new DotChild()};
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		Rect bounds = AnimatedPropertyHolder.fitBounds(rect);
		// width is an eighth of the fitted bounds width and acts as a half-size, so each dot is
		// 2·width square and vertically centred. For example, bounds 96 wide give width 12 and
		// 24×24 dots.
		int width = bounds.width() / 8;
		int top = bounds.centerY() - width;
		int bottom = bounds.centerY() + width;
		// Children are laid out side by side, each a third of the width apart
		for (int i = 0; i < getChildCount(); i++) {
			// Example with bounds 96 wide: dots start 0, 32 and 64 from the left edge, so the last
			// one ends at 88.
			int offset = (bounds.width() * i) / 3;
			int left = bounds.left;
			getChildAt(i).setDrawBounds(offset + left, top, offset + left + (width * 2), bottom);
		}
	}
}
