/*
 * Forwards two callbacks to static handlers of one DesignActivity. A color from the picker goes to
 * onShortcutSelected, and an activity result goes to onPhotoCropResult.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import galnenor.design.ui.DesignActivity;
import galnenor.design.ui.widget.colorpicker.OnColorChangedListener;

public final class DesignActivityListener implements OnColorChangedListener, ActivityResultCallback {
    public final DesignActivity activity;

    public DesignActivityListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChanged(int color) {
        DesignActivity.onShortcutSelected(this.activity, color);
    }

    @Override
    public final void onActivityResult(Object result) {
        DesignActivity.onPhotoCropResult(this.activity, (ActivityResult) result);
    }
}
