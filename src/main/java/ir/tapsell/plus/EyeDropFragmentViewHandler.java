/*
 * Adapts a View callback into a one-argument Kotlin function bound to one EyeDropFragment. It
 * calls a static fragment handler with the fragment and the clicked view and returns that
 * handler's result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.eyedrop.EyeDropFragment;

public final class EyeDropFragmentViewHandler implements Function1 {
    public final EyeDropFragment fragment;
    public final int classId;

    public EyeDropFragmentViewHandler(EyeDropFragment eyeDropFragment, int classId) {
        this.classId = classId;
        this.fragment = eyeDropFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EyeDropFragment eyeDropFragment = this.fragment;
        // 0 selects the save-color handler, and any other value selects the use-color handler, so
        // only two behaviors exist.
        switch (this.classId) {
            case 0:
                View it = (View) obj;
                return EyeDropFragment.onSaveColorClicked(eyeDropFragment, it);
            default:
                View it2 = (View) obj;
                return EyeDropFragment.onUseColorClicked(eyeDropFragment, it2);
        }
    }
}
