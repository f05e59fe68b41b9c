/*
 * Turns window insets into padding on a navigation rail view. For the top, bottom and start edges
 * it uses the rail's explicit per-edge Boolean when one is set, and the view's fitsSystemWindows
 * otherwise. Where padding applies, it adds the matching inset to the given padding. It then sets
 * the padding with setPaddingRelative and returns the insets unchanged. The end padding is applied
 * as given, with no inset added.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigationrail.NavigationRailView;

public final class NavigationRailInsetsListener implements PaddingInsetsListener {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView railView) {
        this.railView = railView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        NavigationRailView rail = this.railView;
        boolean apply;
        // A null Boolean means there is no explicit choice for this edge; the same fallback
        // repeats for bottom and start.
        if (rail.paddingTopSystemWindowInsets != null) {
            apply = rail.paddingTopSystemWindowInsets;
        } else {
            apply = rail.getFitsSystemWindows();
        }

        if (apply) {
            padding.top += systemBars.top;
        }

        if (rail.paddingBottomSystemWindowInsets != null) {
            apply = rail.paddingBottomSystemWindowInsets;
        } else {
            apply = rail.getFitsSystemWindows();
        }

        if (apply) {
            padding.bottom += systemBars.bottom;
        }

        if (rail.paddingStartSystemWindowInsets != null) {
            apply = rail.paddingStartSystemWindowInsets;
        } else {
            apply = rail.getFitsSystemWindows();
        }

        // Start padding follows the side the layout begins on and takes the larger of the
        // system-bar and cutout insets there. In right-to-left layout, with a 0 px bar and a 48 px
        // cutout on the right, start grows by 48.
        if (apply) {
            if (ViewBoundsUtils.isLayoutRtl(view)) {
                padding.start += Math.max(systemBars.right, cutout.right);
            } else {
                padding.start += Math.max(systemBars.left, cutout.left);
            }
        }

        // The caller's RelativePadding object keeps the added insets too, because its fields were
        // changed in place.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
