/*
 * One Function1 class stands in for five observers, and the id fixed at construction picks which
 * one runs. The incoming value is cast to the type that id expects, so an id paired with the wrong
 * value type throws ClassCastException.
 */
package galnenor.splash.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.fragment.GalnenorFragment;
import galnenor.base.ui.viewmodel.SocialLinkViewModel;
import galnenor.domain.model.AppUpdate;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;

// Routes the onViewCreated observers of MainFragment and SplashLogoFragment by callbackId.
public final class ViewCreatedCallback implements Function1 {
  /**
   * Ids 0 to 3 require the fragment to be a MainFragment; any other id requires a
   * SplashLogoFragment.
   */
  public final int callbackId;

  public final GalnenorFragment fragment;

  public ViewCreatedCallback(GalnenorFragment fragment, int callbackId) {
    this.callbackId = callbackId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    int callbackId = this.callbackId;
    GalnenorFragment fragment = this.fragment;
    // For ids 0 to 3, each call builds a fresh observer and hands it the fragment again along with
    // the value.
    switch (callbackId) {
      case 0:
        new MainFragmentStateObserver((MainFragment) fragment).onStateChanged((MainFragment) fragment, (MainFragmentViewModel.State) value);
        return Unit.INSTANCE;
      case 1:
        new MainFragmentPromoteObserver((MainFragment) fragment).onPromoteFlagChanged((MainFragment) fragment, (Boolean) value);
        return Unit.INSTANCE;
      case 2:
        new MainFragmentSocialLinksObserver((MainFragment) fragment).onSocialLinksChanged((MainFragment) fragment, (SocialLinkViewModel.State) value);
        return Unit.INSTANCE;
      case 3:
        new MainFragmentAppUpdateObserver((MainFragment) fragment).onAppUpdateChanged((MainFragment) fragment, (AppUpdate) value);
        return Unit.INSTANCE;
      // Every id outside 0 to 3, negatives included, ends up here and reads the value as a
      // Boolean.
      default:
        ((SplashLogoFragment) fragment).navigateWhenLoaded((Boolean) value);
        return Unit.INSTANCE;
    }
  }
}
