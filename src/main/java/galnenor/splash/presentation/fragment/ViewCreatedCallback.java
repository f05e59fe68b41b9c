package galnenor.splash.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.fragment.GalnenorFragment;
import galnenor.base.ui.viewmodel.SocialLinkViewModel;
import galnenor.domain.model.AppUpdate;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;

// Routes the onViewCreated observers of MainFragment and SplashLogoFragment by callbackId.
public final class ViewCreatedCallback implements Function1 {
  public final int callbackId;

  public final GalnenorFragment fragment;

  /**
   * callbackId selects the branch in invoke. The fragment must be of the type that branch casts
   * to.
   */
  public ViewCreatedCallback(GalnenorFragment fragment, int callbackId) {
    this.callbackId = callbackId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    int callbackId = this.callbackId;
    GalnenorFragment fragment = this.fragment;
    // Ids 0 to 3 expect a MainFragment. Any other id, negatives included, falls to the
    // SplashLogoFragment handler, so a wrong id shows up only as a ClassCastException.
    switch (callbackId) {
      case 0:
        // The value must match the branch's type. For example, id 1 and the default both expect a
        // Boolean.
        return MainFragment$onViewCreated$2.onStateChanged((MainFragment) fragment, (MainFragmentViewModel.State) value);
      case 1:
        return MainFragment$onViewCreated$3.onFlagChanged((MainFragment) fragment, (Boolean) value);
      case 2:
        return MainFragment$onViewCreated$5.onSocialLinkState((MainFragment) fragment, (SocialLinkViewModel.State) value);
      case 3:
        return MainFragment$onViewCreated$6.onAppUpdate((MainFragment) fragment, (AppUpdate) value);
      default:
        return SplashLogoFragment$onViewCreated$1.onFlagChanged((SplashLogoFragment) fragment, (Boolean) value);
    }
  }
}
