/*
 * Watches a ViewGroup's children and turns on adjustViewBounds for each ImageView added after the
 * listener is installed. Other views and removals are ignored, and children already present are
 * left unchanged.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageAdjustBoundsListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ImageView) {
            ((ImageView)view2).setAdjustViewBounds(true);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
