/*
 * Drives horizontal swiping of a ListItemLayout's f view through ViewDragHelper callbacks.
 * tryCaptureView hands f to b.captureChildView, and clampViewPositionHorizontal bounds each drag
 * by the SwipeActionView widths found in g and h. onViewPositionChanged turns the new left into
 * the offset d, picks the active action i and updates revealed widths. onViewReleased then chooses
 * a target state and side for ListItemLayout.a to settle. All swipe state lives in the layout's
 * fields; this class holds only the reference.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemSwipeCallback extends ViewDragHelper.Callback {

    /**
     * Every callback reads and writes this layout's fields; the callback keeps no state of its
     * own.
     */
    public final ListItemLayout layout;

    public ListItemSwipeCallback(ListItemLayout layout) {
        this.layout = layout;
    }

    // Width an action view takes up once it is fully revealed.
    public final int measureActionWidth(SwipeActionView swipeActionView) {
        int startPart;
        int endPart;
        View view = (View) swipeActionView;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // With a nonzero primary swipe mode, the action spans f's measured width plus one of f's
        // margins: the left margin when the action is right-aligned per AppHelpers.isRightAligned,
        // the right margin otherwise.
        if (swipeActionView.getPrimaryActionSwipeMode() != 0) {
            ListItemLayout listItemLayout = this.layout;
            ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) listItemLayout.f.getLayoutParams();
            if (AppHelpers.isRightAligned(view)) {
                startPart = contentLayoutParams.leftMargin;
            } else {
                startPart = contentLayoutParams.rightMargin;
            }
            endPart = listItemLayout.f.getMeasuredWidth();
        } else {
            // In mode 0 the width is the intrinsic width plus both margins. For example, width 100
            // with start and end margins of 8 gives 116.
            startPart = swipeActionView.getIntrinsicWidth() + marginLayoutParams.getMarginStart();
            endPart = marginLayoutParams.getMarginEnd();
        }
        return endPart + startPart;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int minLeft;
        int maxLeft;
        ListItemLayout listItemLayout = this.layout;
        // Returning 0 pins the view at left 0 whenever f is not a SwipeContentView or i() is
        // false.
        if (!(listItemLayout.f instanceof SwipeContentView) || !listItemLayout.i()) {
            return 0;
        }
        SwipeContentView swipeContentView = (SwipeContentView) listItemLayout.f;
        // e is the rest position. The lower bound moves left by h's full action width plus the
        // maximum overshoot.
        minLeft = listItemLayout.e;
        View view = listItemLayout.h;
        if (view instanceof SwipeActionView) {
            minLeft -= measureActionWidth((SwipeActionView) view) + swipeContentView.getSwipeMaxOvershoot();
        }
        View view2 = listItemLayout.g;
        if (view2 instanceof SwipeActionView) {
            maxLeft = measureActionWidth((SwipeActionView) view2) + swipeContentView.getSwipeMaxOvershoot() + listItemLayout.e;
        } else {
            maxLeft = listItemLayout.e;
        }
        // Example: e 0, h width 120, overshoot 20 and no SwipeActionView in g give the range -140
        // to 0. Left 50 clamps to 0 and -200 clamps to -140.
        return Math.max(minLeft, Math.min(left, maxLeft));
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewHorizontalDragRange(View child) {
        ListItemLayout listItemLayout = this.layout;
        if (!(listItemLayout.f instanceof SwipeContentView)) {
            return 0;
        }
        int range = 0;
        int leftRange = 0;
        View view = listItemLayout.g;
        if (view instanceof SwipeActionView) {
            int leftWidth = ((SwipeActionView) view).getIntrinsicWidth();
            SwipeContentView swipeContentView = (SwipeContentView) listItemLayout.f;
            leftRange = leftWidth + swipeContentView.getSwipeMaxOvershoot();
            View view2 = listItemLayout.h;
            if (view2 instanceof SwipeActionView) {
                range = ((SwipeActionView) view2).getIntrinsicWidth() + leftRange + swipeContentView.getSwipeMaxOvershoot();
            } else {
                range = leftRange;
            }
        } else {
            View view3 = listItemLayout.h;
            if (view3 instanceof SwipeActionView) {
                range = ((SwipeActionView) view3).getIntrinsicWidth() + ((SwipeContentView) listItemLayout.f).getSwipeMaxOvershoot();
            }
        }
        return range;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        ListItemLayout listItemLayout = this.layout;
        // Skips everything, including the superclass call, unless b is set, f is a
        // SwipeContentView and i() is true.
        if (listItemLayout.b == null || !(listItemLayout.f instanceof SwipeContentView) || !listItemLayout.i()) {
            return;
        }
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (listItemLayout.f instanceof SwipeContentView && listItemLayout.i()) {
            // d is the signed offset from e. A positive d makes g's action i and a negative d
            // makes h's action i; zero leaves i as it was.
            listItemLayout.d = left - listItemLayout.e;
            boolean movedRight = listItemLayout.d > 0;
            boolean movedLeft = listItemLayout.d < 0;
            if (movedRight && (listItemLayout.g instanceof SwipeActionView)) {
                listItemLayout.i = (SwipeActionView) listItemLayout.g;
            } else if (movedLeft && (listItemLayout.h instanceof SwipeActionView)) {
                listItemLayout.i = (SwipeActionView) listItemLayout.h;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listItemLayout.f.getLayoutParams();
            if (listItemLayout.g instanceof SwipeActionView) {
                ViewGroup.MarginLayoutParams leftActionParams = (FrameLayout.LayoutParams) listItemLayout.g.getLayoutParams();
                // The revealed width is f's current distance from e minus f's left margin and g's
                // own margins, floored at 0. For example, e 0, left 60 and margins 8, 4 and 4 give
                // 44. It is forced to 0 unless the swipe moves right.
                int revealedWidth = Math.max(0, Math.abs(listItemLayout.e - listItemLayout.f.getLeft()) - layoutParams.leftMargin - leftActionParams.getMarginStart() - leftActionParams.getMarginEnd());
                ((SwipeActionView) listItemLayout.g).setRevealedWidth(movedRight ? revealedWidth : 0);
            }
            if (listItemLayout.h instanceof SwipeActionView) {
                ViewGroup.MarginLayoutParams rightActionParams = (FrameLayout.LayoutParams) listItemLayout.h.getLayoutParams();
                int revealedWidth = Math.max(0, Math.abs(listItemLayout.e - listItemLayout.f.getLeft()) - layoutParams.rightMargin - rightActionParams.getMarginStart() - rightActionParams.getMarginEnd());
                ((SwipeActionView) listItemLayout.h).setRevealedWidth(movedLeft ? revealedWidth : 0);
            }
            ((SwipeContentView) listItemLayout.f).onSwipe(listItemLayout.d);
            // After onSwipe receives d, k gets the e and d results for side 5 when moving left, or
            // for side 3 when moving right. With no action on that side, f's alpha is reset to 1.
            if (movedLeft && (listItemLayout.h instanceof SwipeActionView)) {
                listItemLayout.k(listItemLayout.e(5), listItemLayout.d(5));
            } else if (movedRight && (listItemLayout.g instanceof SwipeActionView)) {
                listItemLayout.k(listItemLayout.e(3), listItemLayout.d(3));
            } else {
                listItemLayout.f.setAlpha(1.0f);
            }
        }
        // i may still hold an action from an earlier drag, because it is only reassigned when d is
        // nonzero on a side that has an action.
        if (listItemLayout.b.getViewDragState() == 1) {
            SwipeActionView swipeActionView = listItemLayout.i;
            if (swipeActionView != null) {
                listItemLayout.h(1, AppHelpers.isRightAligned((View) swipeActionView) ? 5 : 3);
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        ListItemLayout listItemLayout = this.layout;
        if (!(listItemLayout.f instanceof SwipeContentView) || !listItemLayout.i()) {
            return;
        }
        // A release exactly at e needs no settling, so it returns without calling
        // ListItemLayout.a.
        int left = releasedChild.getLeft();
        if (left == listItemLayout.e) {
            return;
        }
        // Side 3 applies when the view is released right of e and side 5 when left of it. A
        // missing action on that side ends the release.
        int side = left > listItemLayout.e ? 3 : 5;
        SwipeActionView swipeActionView = side == 3 ? (SwipeActionView) listItemLayout.g : (SwipeActionView) listItemLayout.h;
        if (swipeActionView == null) {
            return;
        }
        // 5 is the fallback state, and j(side) returning false always yields 3.
        int targetState = 5;
        if (listItemLayout.j(side)) {
            // Velocity is mirrored for side 5 so that a positive xvel always means moving further
            // away from e.
            if (side != 3) {
                xvel = -xvel;
            }
            int openLeft = listItemLayout.d(side);
            int fullSwipeLeft = listItemLayout.e(side);
            boolean hasPrimaryAction = swipeActionView.getPrimaryActionSwipeMode() != 0;
            boolean fullSwipeMode = swipeActionView.getPrimaryActionSwipeMode() == 2;
            // An outward fling faster than 500 picks 4 when there is no primary action, or when m
            // is 3 outside full-swipe mode; otherwise it stays 5. A fling faster than 500 back
            // toward e picks 3, except outside full-swipe mode with m equal to 5, which picks 4.
            if (xvel > 500.0f) {
                if (!hasPrimaryAction || (listItemLayout.m == 3 && !fullSwipeMode)) {
                    targetState = 4;
                }
            } else if (xvel < -500.0f) {
                if (fullSwipeMode || listItemLayout.m != 5) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else if (!hasPrimaryAction || Math.abs(left - fullSwipeLeft) >= Math.abs(left - openLeft)) {
                if (Math.abs(left - (hasPrimaryAction && fullSwipeMode ? fullSwipeLeft : openLeft)) >= Math.abs(left - ListItemLayout.b(listItemLayout))) {
                    targetState = 3;
                } else if (!hasPrimaryAction || !fullSwipeMode) {
                    targetState = 4;
                }
            }
        } else {
            targetState = 3;
        }
        // Every path that reaches here hands f, the chosen state and the side to ListItemLayout.a.
        ListItemLayout.a(listItemLayout, listItemLayout.f, targetState, side);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View changedView, int pointerId) {
        ListItemLayout listItemLayout = this.layout;
        // Captures f only when i() is true and f is either not a SwipeContentView or has swiping
        // enabled.
        if ((!(listItemLayout.f instanceof SwipeContentView) || ((SwipeContentView) listItemLayout.f).isSwipeEnabled()) && listItemLayout.i()) {
            View view = listItemLayout.f;
            if (view != null) {
                listItemLayout.b.captureChildView(view, pointerId);
            }
        }
        // The content view is captured directly above, so the helper never captures on its own.
        return false;
    }
}
