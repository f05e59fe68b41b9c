/*
 * Sets the appVersion field of an existing SplashLogoPresenter from a provider.
 * SplashLogoPresenter_Factory performs the same step after construction.
 */
package galnenor.splash.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.di.AppVersionName;
import galnenor.domain.model.AppVersion;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashLogoPresenter_MembersInjector implements MembersInjector {
  // Raw provider whose value is cast to AppVersion when it is injected.
  private final Provider appVersionProvider;

  private SplashLogoPresenter_MembersInjector(Provider appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector create(
      Provider appVersionProvider) {
    return new SplashLogoPresenter_MembersInjector(appVersionProvider);
  }

  public void injectMembers(SplashLogoPresenter instance) {
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
  }

  // Casts and delegates; a wrong argument type throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((SplashLogoPresenter) instance);
  }

  // The @AppVersionName qualifier selects which AppVersion binding is supplied.
  @AppVersionName
  public static void injectAppVersion(SplashLogoPresenter instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }
}
