/*
 * Forwards a view click to one of two static CropperActivity handlers, passing the activity
 * captured at construction and the clicked view.
 */
package ir.tapsell.plus;

import android.view.View;

import galnenor.cropper.ui.CropperActivity;

public final class CropperClickListener implements View.OnClickListener {
    public final int kind;
    public final CropperActivity activity;

    public CropperClickListener(CropperActivity cropperActivity, int i) {
        this.kind = i;
        this.activity = cropperActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 resets the rotation; every other value, not just 1, rotates by angle.
        switch (this.kind) {
            case 0:
                CropperActivity.onResetRotateClick(this.activity, view);
                return;
            default:
                CropperActivity.onRotateByAngleClick(this.activity, view);
                return;
        }
    }
}
