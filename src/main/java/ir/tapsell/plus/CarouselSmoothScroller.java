/*
 * Smooth scroller for a CarouselLayoutManager that takes its scroll distances and direction from
 * the layout manager instead of the default linear calculation. An axis gets a nonzero delta only
 * when the manager's orientation matches that axis.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        // A null keylineStateList or a vertical carousel gives 0, so no horizontal correction is
        // applied. Otherwise the delta is computed from the view's adapter position.
        if (carouselLayoutManager.keylineStateList != null && carouselLayoutManager.isHorizontal()) {
            return carouselLayoutManager.calculateScrollDeltaToMakePositionVisible(carouselLayoutManager.getPosition(view));
        }
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        // Mirror of the horizontal case: only a vertical carousel with keylines yields a vertical
        // delta.
        if (carouselLayoutManager.keylineStateList != null && !carouselLayoutManager.isHorizontal()) {
            return carouselLayoutManager.calculateScrollDeltaToMakePositionVisible(carouselLayoutManager.getPosition(view));
        }
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return this.carouselLayoutManager.computeScrollVectorForPosition(i);
    }
}
