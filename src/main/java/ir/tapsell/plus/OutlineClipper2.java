/*
 * Outline clipper for a FrameLayout that installs an outline provider on its owner during
 * construction. In applyOutline it switches between outline clipping and a plain redraw based on
 * the inherited forceCompatClipping flag.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.FrameLayout;

public final class OutlineClipper2 extends OutlineClipper {

    public OutlineClipper2(FrameLayout owner) {
        super();

        attachOutlineProvider(owner);
    }

    @Override
    public final boolean isOutlineClipped() {
        return forceCompatClipping;
    }

    private void attachOutlineProvider(View view) {
        ViewOutlineProviderAdapter viewOutlineProviderAdapter =
                new ViewOutlineProviderAdapter(
                        this,
                        4);
        view.setOutlineProvider(viewOutlineProviderAdapter);
    }

    @Override
    public final void applyOutline(FrameLayout owner) {
        // When forceCompatClipping is set, clipping to the outline is off and invalidate() redraws
        // the view; otherwise invalidateOutline() rebuilds the outline.
        owner.setClipToOutline(!forceCompatClipping);

        if (forceCompatClipping) {
            owner.invalidate();
        } else {
            owner.invalidateOutline();
        }
    }
}
