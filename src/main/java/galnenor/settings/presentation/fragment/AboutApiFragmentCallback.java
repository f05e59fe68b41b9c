package galnenor.settings.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.viewmodel.AboutApiViewModel;

/**
 * One class serves three callbacks selected by callbackIndex: 0 handles state, 1 handles HTML
 * text, and any other value triggers a reload.
 */
public final class AboutApiFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final AboutApiFragment fragment;

    public AboutApiFragmentCallback(AboutApiFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                return AboutApiFragment$onViewCreated$2.onStateChanged(this.fragment, (AboutApiViewModel.State)p0);
            case 1:
                return AboutApiFragment$onViewCreated$2.setHtmlText(this.fragment, (String)p0);
            default:
                // Every index other than 0 and 1 lands here. A null Boolean throws
                // NullPointerException when unboxed.
                return AboutApiFragment$onViewCreated$2.reloadAboutUs(this.fragment, ((Boolean)p0).booleanValue());
        }
    }
}
