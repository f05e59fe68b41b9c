/*
 * Connects ViewDragHelper to a SideSheetBehavior. It decides which view may be captured, keeps
 * drags horizontal and within the bounds the sheet delegate gives, and reports movement and
 * release back to the behavior. While the sheet moves, a coplanar sibling's margins follow the
 * sheet's edges; on release the behavior picks a target state and settles there.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public int clampViewPositionHorizontal(View view, int i, int i2) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // The delegate's g() is the minimum and f() the maximum. For example, with bounds 100 and
        // 400 a proposed left of 450 becomes 400.
        return MathUtils.clamp(i, sideSheetBehavior.sheetDelegate.g(), this.behavior.sheetDelegate.f());
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public int clampViewPositionVertical(View view, int i, int i2) {
        // Returning the current top discards any vertical motion.
        return view.getTop();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public int getViewHorizontalDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // For example, an inner margin of 16 and a child width of 300 give 316. ViewDragHelper
        // needs a positive range to allow horizontal capture.
        return sideSheetBehavior.getInnerMargin() + sideSheetBehavior.childWidth;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public void onViewDragStateChanged(int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // State 1 is ViewDragHelper's dragging state, and the behavior records it only when
        // draggable is set.
        if (i == 1 && sideSheetBehavior.draggable) {
            sideSheetBehavior.setStateInternal(1);
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        View coplanarSiblingView = sideSheetBehavior.getCoplanarSiblingView();
        if (coplanarSiblingView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) coplanarSiblingView.getLayoutParams();
            if (marginLayoutParams != null) {
                // The delegate writes the margins from the sheet's current left and right, and
                // reassigning the params makes the sibling apply them.
                sideSheetBehavior.sheetDelegate.p(marginLayoutParams, view.getLeft(), view.getRight());
                coplanarSiblingView.setLayoutParams(marginLayoutParams);
            }
        }
        this.behavior.dispatchOnSlide(view, i);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public void onViewReleased(View view, float f, float f2) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.startSettling(view, sideSheetBehavior.calculateTargetStateOnViewReleased(view, f, f2), this.behavior.shouldSkipSmoothAnimation());
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public boolean tryCaptureView(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        WeakReference<?> weakReference = sideSheetBehavior.viewRef;
        // Capture fails while the behavior's state is 1, when no view reference is held, or when
        // the referenced view is not the one being touched.
        return (sideSheetBehavior.state == 1 || weakReference == null || weakReference.get() != view) ? false : true;
    }
}
