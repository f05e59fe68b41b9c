/*
 * Routes an activity result to one of two static handlers on PhoneGalleryFragment, always passing
 * the fragment given at construction. classId 0 goes to handlePrimaryResult, and any other value
 * goes to handleSecondaryResult.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment;

public final class PhotoGalleryResultCallback implements ActivityResultCallback {
    public final int classId;
    public final PhoneGalleryFragment fragment;

    public PhotoGalleryResultCallback(PhoneGalleryFragment phoneGalleryFragment, int classId) {
        this.classId = classId;
        this.fragment = phoneGalleryFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.classId;
        PhoneGalleryFragment phoneGalleryFragment = this.fragment;
        // The result is cast to ActivityResult before the switch, so this callback only suits
        // launchers that deliver an ActivityResult. Any other type fails here before a handler
        // runs.
        ActivityResult it = (ActivityResult) obj;
        switch (i) {
            case 0:
                PhoneGalleryFragment.handlePrimaryResult(phoneGalleryFragment, it);
                return;
            default:
                PhoneGalleryFragment.handleSecondaryResult(phoneGalleryFragment, it);
                return;
        }
    }
}
