/*
 * Activity-result callback that passes the returned ActivityResult to one of two static handlers
 * on ProfileActivity, chosen by the mode fixed at construction.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import galnenor.account.presentation.profile.ProfileActivity;

public final class ProfileActivityResultCallback implements ActivityResultCallback {

    public final int mode;
    public final ProfileActivity activity;

    public ProfileActivityResultCallback(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        ProfileActivity profileActivity = this.activity;
        // The cast runs before the switch, so a result of any other type fails with
        // ClassCastException whatever the mode.
        ActivityResult activityResult = (ActivityResult) obj;
        // Mode 0 goes to handleActivityResult; any other value goes to
        // handleSecondaryActivityResult.
        switch (i) {
            case 0:
                ProfileActivity.handleActivityResult(profileActivity, activityResult);
                return;
            default:
                ProfileActivity.handleSecondaryActivityResult(profileActivity, activityResult);
                return;
        }
    }
}
