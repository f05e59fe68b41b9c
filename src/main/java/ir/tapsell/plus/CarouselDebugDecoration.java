/*
 * Debug overlay for a carousel RecyclerView that draws one straight line per keyline on top of the
 * items. The keylines list starts empty and unmodifiable, so nothing is drawn until the field is
 * given a new list.
 */
package ir.tapsell.plus;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint = new Paint();
    public List<CarouselKeyline> keylines;

    public CarouselDebugDecoration() {
        List<CarouselKeyline> asList = Collections.unmodifiableList(new ArrayList());
        this.keylines = asList;

        this.debugPaint.setStrokeWidth(5.0f);
        // These are starting values only; onDrawOver resets the width from a dimension resource
        // and sets the color per keyline on every pass.
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        Resources res = parent.getResources();
        float lineWidth = res.getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width);

        this.debugPaint.setStrokeWidth(lineWidth);

        for (CarouselKeyline keyline : keylines) {
            // The keyline's fraction blends the two constant colors: 0 gives the first, 1 the
            // second, 0.5 an even mix.
            this.debugPaint.setColor(ColorUtils.blendARGB(-65281, -16776961, keyline.fraction));

            // The layout manager must be a CarouselLayoutManager; horizontal carousels get
            // vertical lines from parent top to bottom, vertical ones get horizontal lines.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                c.drawLine(keyline.position, ((CarouselLayoutManager) parent.getLayoutManager()).getParentTop(), keyline.position, ((CarouselLayoutManager) parent.getLayoutManager()).getParentBottom(), this.debugPaint);
            } else {
                c.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).getParentLeft(), keyline.position, ((CarouselLayoutManager) parent.getLayoutManager()).getParentRight(), keyline.position, this.debugPaint);
            }
        }
    }
}
