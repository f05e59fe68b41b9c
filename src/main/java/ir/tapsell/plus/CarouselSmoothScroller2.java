/*
 * Drives carousel smooth scrolls so that they end on the snap helper's target position rather than
 * LinearSmoothScroller's default alignment. It also scrolls vertical layouts twice as fast per
 * pixel as horizontal ones.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselSnapHelper;

public final class CarouselSmoothScroller2 extends LinearSmoothScroller {
    public final RecyclerView.LayoutManager layoutManager;

    public CarouselSmoothScroller2(CarouselSnapHelper carouselSnapHelper, Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.snapHelper = carouselSnapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This returns milliseconds per pixel. At 160 dpi, a vertical layout gets 50/160 = 0.3125
        // and a horizontal one 100/160 = 0.625, so a vertical scroll over the same distance takes
        // half as long.
        return this.layoutManager.canScrollVertically() ? 50.0f / displayMetrics.densityDpi : 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        CarouselSnapHelper carouselSnapHelper = this.snapHelper;
        if (carouselSnapHelper.recyclerView != null) {
            // Once the target view is laid out, the remaining scroll is taken from the snap helper
            // instead of the default alignment. Nothing is changed while the helper is not
            // attached to a RecyclerView.
            int[] calculateDistanceToSnap = carouselSnapHelper.calculateDistanceToSnap(carouselSnapHelper.recyclerView.getLayoutManager(), view, true);
            int i = calculateDistanceToSnap[0];
            int i2 = calculateDistanceToSnap[1];
            // The time is based on the larger axis. For example, dx = -300 and dy = 40 give 300
            // pixels, and the action is updated only when that time is positive.
            int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
            if (calculateTimeForDeceleration > 0) {
                action.update(i, i2, calculateTimeForDeceleration, this.mDecelerateInterpolator);
            }
        }
    }

    public final CarouselSnapHelper snapHelper;

}
