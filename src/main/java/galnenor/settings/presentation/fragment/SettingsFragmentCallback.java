/*
 * Maps a Kotlin callback onto SettingsFragment, choosing by callbackIndex between state changes,
 * update clicks and app-update changes, always returning Unit.
 */
package galnenor.settings.presentation.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.domain.model.AppUpdate;
import galnenor.settings.presentation.viewmodel.SettingsViewModel;

public final class SettingsFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final SettingsFragment fragment;

    public SettingsFragmentCallback(SettingsFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 expects a SettingsViewModel.State, 1 ignores its argument, and 2 or any other
        // index expects an AppUpdate.
        switch (this.callbackIndex) {
            case 0:
                this.fragment.onStateChanged((SettingsViewModel.State)p0);
                return Unit.INSTANCE;
            case 1:
                // The argument p0 is discarded in this branch, so any value, including null,
                // works.
                this.fragment.onUpdateClicked();
                return Unit.INSTANCE;
            default:
                this.fragment.onAppUpdateChanged((AppUpdate)p0);
                return Unit.INSTANCE;
        }
    }
}
