package galnenor.splash.presentation.presenter;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.di.AppVersionName;
import galnenor.domain.model.AppVersion;

/**
 * Sets appVersion on an existing SplashLogoPresenter. The presenter factory reuses its static
 * injectAppVersion.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashLogoPresenter_MembersInjector implements v71 {
  private final an1 appVersionProvider;

  private SplashLogoPresenter_MembersInjector(an1 appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  public static v71 create(
      an1 appVersionProvider) {
    return new SplashLogoPresenter_MembersInjector(appVersionProvider);
  }

  public void injectMembers(SplashLogoPresenter instance) {
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((SplashLogoPresenter) instance);
  }

  // @AppVersionName selects which AppVersion binding fills this field.
  @AppVersionName
  public static void injectAppVersion(SplashLogoPresenter instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }
}
