package galnenor.settings.presentation.fragment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.domain.model.AppUpdate;
import galnenor.settings.presentation.viewmodel.SettingsViewModel;

/**
 * Index 0 reacts to state, 1 handles a clicked view, and any other index handles an AppUpdate. An
 * argument of the wrong type throws ClassCastException.
 */
public final class SettingsFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final SettingsFragment fragment;

    public SettingsFragmentCallback(SettingsFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                return SettingsFragment$onViewCreated$5.onStateChanged(this.fragment, (SettingsViewModel.State)p0);
            case 1:
                return SettingsFragment$onViewCreated$7.onUpdateClicked(this.fragment, (View)p0);
            default:
                return SettingsFragment$onViewCreated$7.onAppUpdateChanged(this.fragment, (AppUpdate)p0);
        }
    }
}
