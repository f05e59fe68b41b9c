/*
 * Click handler that forwards one argument, together with the stored context and
 * SocialLinkViewModel, to HomeScreenKt. Mode 0 treats the argument as a SocialLinkUiModel and
 * calls openSocialLink. Any other mode treats it as a SplashListItemTypeUiModel and calls
 * handleHeaderClick. The callee's return value is passed back.
 */
package ir.tapsell.plus;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.SocialLinkUiModel;
import galnenor.base.ui.viewmodel.SocialLinkViewModel;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.splash.presentation.screen.HomeScreenKt;

public final class SocialLinkClickAction implements Function1 {
    public final int mode;
    public final Context context;
    public final SocialLinkViewModel viewModel;

    public SocialLinkClickAction(Context context, SocialLinkViewModel socialLinkViewModel, int i) {
        this.mode = i;
        this.context = context;
        this.viewModel = socialLinkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return HomeScreenKt.openSocialLink(this.context, this.viewModel, (SocialLinkUiModel) obj);
            default:
                return HomeScreenKt.handleHeaderClick(this.context, this.viewModel, (SplashListItemTypeUiModel) obj);
        }
    }
}
