/*
 * Creates a SplashLogoPresenter in two steps: it calls the constructor with the view, then sets
 * the appVersion field through SplashLogoPresenter_MembersInjector. Because get() does both steps,
 * the presenter it returns is complete.
 */
package galnenor.splash.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.model.AppVersion;
import galnenor.splash.presentation.contract.SplashLogoContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashLogoPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider appVersionProvider;

  private SplashLogoPresenter_Factory(Provider viewProvider,
      Provider appVersionProvider) {
    this.viewProvider = viewProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SplashLogoPresenter get() {
    // appVersion is set only after construction, so it is not yet assigned while the presenter's
    // constructor runs.
    SplashLogoPresenter instance = newInstance((SplashLogoContract.View) viewProvider.get());
    SplashLogoPresenter_MembersInjector.injectAppVersion(instance, (AppVersion) appVersionProvider.get());
    return instance;
  }

  public static SplashLogoPresenter_Factory create(
      Provider viewProvider,
      Provider appVersionProvider) {
    return new SplashLogoPresenter_Factory(viewProvider, appVersionProvider);
  }

  // Returns a presenter whose appVersion field is not yet set; callers must inject it themselves.
  public static SplashLogoPresenter newInstance(SplashLogoContract.View view) {
    return new SplashLogoPresenter(view);
  }
}
