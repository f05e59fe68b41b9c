/*
 * Keeps a view shifted from its laid-out position by requested top and left offsets, recomputing
 * the needed shift from where the view currently sits. layoutTop and layoutLeft must hold the
 * position from the last layout; nothing in this class assigns them.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetTracker {
    public final View view;

    public int leftOffset;
    public int layoutLeft;
    public int layoutTop;
    public int topOffset;
    public boolean horizontalEnabled = true;
    public boolean verticalEnabled = true;

    public ViewOffsetTracker(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int curTop = this.view.getTop();
        // Example: layoutTop 100, current top 110 and topOffset 30 give a shift of 30 - 10 = 20,
        // which leaves the top at 130, the layout position plus the offset.
        int top = this.topOffset - (curTop - this.layoutTop);
        View view = this.view;
        ViewCompat.offsetTopAndBottom(view, top);
        int curLeft = this.view.getLeft();
        int left = this.leftOffset - (curLeft - this.layoutLeft);
        ViewCompat.offsetLeftAndRight(view, left);
    }

    public final boolean setTopOffset(int offset) {
        // Returns false without moving anything when vertical offsets are disabled or the offset
        // is unchanged, so the result tells the caller whether the view moved.
        if (!this.verticalEnabled || this.topOffset == offset) {
            return false;
        }
        this.topOffset = offset;
        applyOffsets();
        return true;
    }
}
