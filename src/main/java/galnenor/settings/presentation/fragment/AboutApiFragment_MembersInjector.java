package galnenor.settings.presentation.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.di.AppVersionName;
import galnenor.domain.model.AppVersion;

/**
 * Sets AboutApiFragment.appVersion from the provider. The field is assigned directly, so it must
 * stay accessible from this package.
 */
public final class AboutApiFragment_MembersInjector implements v71 {
  private final an1 appVersionProvider;

  private AboutApiFragment_MembersInjector(an1 appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  public static v71 create(an1 appVersionProvider) {
    return new AboutApiFragment_MembersInjector(appVersionProvider);
  }

  @AppVersionName
  public static void injectAppVersion(AboutApiFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public void injectMembers(AboutApiFragment instance) {
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
  }

  /**
   * Untyped entry point. Passing anything other than an AboutApiFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AboutApiFragment) instance);
  }
}
