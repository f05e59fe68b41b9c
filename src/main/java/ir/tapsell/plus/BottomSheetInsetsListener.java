/*
 * Reacts to window insets for a bottom sheet view by reading the system bar and mandatory gesture
 * insets. It turns them into padding and margins according to the flags on the shared
 * BottomSheetBehavior. It also writes inset values back into that behavior. The behavior is both
 * input (its flags) and output (insetTop, insetBottom, gestureInsetBottom).
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements WindowInsetsListener {

  public final BottomSheetBehavior behavior;
  public final boolean applyGestureInsets;

  public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean applyGestureInsets) {
    this.behavior = behavior;
    this.applyGestureInsets = applyGestureInsets;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
    Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    Insets systemGestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());

    behavior.insetTop = systemBarInsets.top;
    // Left and right padding come from the start and end of the initial padding, so the sides swap
    // in right-to-left layouts: with start 16, end 8, RTL and a left bar inset of 24, left padding
    // becomes 8 + 24 = 32.
    boolean isRtl = ViewBoundsUtils.isLayoutRtl(view);
    int bottomPadding = view.getPaddingBottom();
    int leftPadding = view.getPaddingLeft();
    int rightPadding = view.getPaddingRight();

    if (behavior.paddingBottomSystemWindowInsets) {
      behavior.insetBottom = insets.getSystemWindowInsetBottom();
      bottomPadding = initialPadding.bottom + behavior.insetBottom;
    }
    if (behavior.paddingLeftSystemWindowInsets) {
      leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
    }
    if (behavior.paddingRightSystemWindowInsets) {
      rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
    }

    // The view's layout params must be margin-capable; any other type throws ClassCastException
    // here.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    boolean needsLayoutParamsUpdate = false;
    if (behavior.marginLeftSystemWindowInsets) {
      if (lp.leftMargin != systemBarInsets.left) {
        lp.leftMargin = systemBarInsets.left;
        needsLayoutParamsUpdate = true;
      }
    }
    if (behavior.marginRightSystemWindowInsets) {
      if (lp.rightMargin != systemBarInsets.right) {
        lp.rightMargin = systemBarInsets.right;
        needsLayoutParamsUpdate = true;
      }
    }
    if (behavior.marginTopSystemWindowInsets) {
      if (lp.topMargin != systemBarInsets.top) {
        lp.topMargin = systemBarInsets.top;
        needsLayoutParamsUpdate = true;
      }
    }

    // setLayoutParams is called only when a margin actually changed, so unchanged insets do not
    // trigger another layout pass.
    if (needsLayoutParamsUpdate) {
      view.setLayoutParams(lp);
    }

    view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

    if (applyGestureInsets) {
      behavior.gestureInsetBottom = systemGestureInsets.bottom;
    }

    // Runs after insetBottom and gestureInsetBottom are stored, so the peek height is computed
    // from the new values.
    if (behavior.paddingBottomSystemWindowInsets || applyGestureInsets) {
      behavior.updatePeekHeight(false);
    }

    return insets;
  }
}
