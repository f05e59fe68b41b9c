/*
 * Adapts three different targets to one View.OnTouchListener. The behaviour is chosen by the
 * variant passed with the target, and the target is cast to the expected type on every touch.
 */
package ir.tapsell.plus;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

/**
 * Variant 0 delegates to DragStartHelper, 1 toggles the dropdown, and any other value clears the
 * SearchView's text focus when its soft input mode is adjust-nothing.
 */
public final class TouchListenerWrapper implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public TouchListenerWrapper(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 1:
                ExposedDropdownMenuDelegate exposedDropdownMenuDelegate = (ExposedDropdownMenuDelegate) this.target;
                // Action 1 is ACTION_UP. If the last recorded touch is more than 300 ms ago, or
                // the gap is negative, the touched flag is cleared before toggling. For example,
                // with the last touch at 1000 ms, a release at 1200 keeps the flag and a release
                // at 1400 clears it.
                if (motionEvent.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis() - exposedDropdownMenuDelegate.lastTouchTime;
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        exposedDropdownMenuDelegate.isDropDownTouched = false;
                    }
                    exposedDropdownMenuDelegate.toggleDropDownFromTouch();
                    // The flag and time are recorded after the toggle, so the next release within
                    // 300 ms keeps the flag set.
                    exposedDropdownMenuDelegate.isDropDownTouched = true;
                    exposedDropdownMenuDelegate.lastTouchTime = SystemClock.uptimeMillis();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                SearchView searchView = (SearchView) this.target;
                if (searchView.getSoftInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.getEditText().clearFocus();
                }
                return false;
        }
    }
}
