/*
 * Builds a new SplashLogoViewModel on each get(), passing the SplashApiSharedState from the
 * provider. MainFragmentViewModel_Factory takes the same state type.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.splash.presentation.state.SplashApiSharedState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashLogoViewModel_Factory implements Factory {
  // Its value is cast to SplashApiSharedState in get(), and a wrong type throws ClassCastException
  // there.
  private final Provider splashApiReceivedProvider;

  private SplashLogoViewModel_Factory(
      Provider splashApiReceivedProvider) {
    this.splashApiReceivedProvider = splashApiReceivedProvider;
  }

  @Override
  public SplashLogoViewModel get() {
    return newInstance((SplashApiSharedState) splashApiReceivedProvider.get());
  }

  public static SplashLogoViewModel_Factory create(
      Provider splashApiReceivedProvider) {
    return new SplashLogoViewModel_Factory(splashApiReceivedProvider);
  }

  // Calls the constructor directly, skipping the provider.
  public static SplashLogoViewModel newInstance(SplashApiSharedState splashApiReceived) {
    return new SplashLogoViewModel(splashApiReceived);
  }
}
