/*
 * Injects the appVersion field of AboutFragment: create() keeps a provider, and injectMembers asks
 * it for an AppVersion and stores the result through injectAppVersion, writing the field directly.
 */
package galnenor.settings.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.di.AppVersionName;
import galnenor.domain.model.AppVersion;

public final class AboutFragment_MembersInjector implements MembersInjector {
  private final Provider appVersionProvider;

  private AboutFragment_MembersInjector(Provider appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector create(Provider appVersionProvider) {
    return new AboutFragment_MembersInjector(appVersionProvider);
  }

  @AppVersionName
  public static void injectAppVersion(AboutFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * The provider is queried anew for every fragment injected.
   */
  public void injectMembers(AboutFragment instance) {
    injectAppVersion(instance, (AppVersion) appVersionProvider.get());
  }

  /**
   * Casts to AboutFragment; any other object throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AboutFragment) instance);
  }
}
