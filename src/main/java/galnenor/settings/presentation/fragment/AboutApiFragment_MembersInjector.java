/*
 * Fills AboutApiFragment's appVersion field from a provider. create() captures the provider;
 * injectMembers resolves it on each call and assigns the value through the static
 * injectAppVersion.
 */
package galnenor.settings.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.di.AppVersionName;
import galnenor.domain.model.AppVersion;

public final class AboutApiFragment_MembersInjector implements MembersInjector {
  private final Provider appVersionProvider;

  private AboutApiFragment_MembersInjector(Provider appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector create(Provider appVersionProvider) {
    return new AboutApiFragment_MembersInjector(appVersionProvider);
  }

  /**
   * The qualifier marks which AppVersion binding this field expects.
   */
  @AppVersionName
  public static void injectAppVersion(AboutApiFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public void injectMembers(AboutApiFragment instance) {
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
  }

  /**
   * Untyped entry point; passing anything other than an AboutApiFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AboutApiFragment) instance);
  }
}
