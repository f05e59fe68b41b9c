package galnenor.splash.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.splash.presentation.state.SplashApiSharedState;

/**
 * Creates a new SplashLogoViewModel on every get(), reading the shared state from its provider
 * each time.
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
public final class SplashLogoViewModel_Factory implements an1 {
  // Supplies the same SplashApiSharedState type that MainFragmentViewModel receives. Whether both
  // see one instance depends on this provider.
  private final an1 splashApiReceivedProvider;

  private SplashLogoViewModel_Factory(
      an1 splashApiReceivedProvider) {
    this.splashApiReceivedProvider = splashApiReceivedProvider;
  }

  @Override
  public SplashLogoViewModel get() {
    return newInstance((SplashApiSharedState) splashApiReceivedProvider.get());
  }

  public static SplashLogoViewModel_Factory create(
      an1 splashApiReceivedProvider) {
    return new SplashLogoViewModel_Factory(splashApiReceivedProvider);
  }

  // Static path for callers that already hold the state.
  public static SplashLogoViewModel newInstance(SplashApiSharedState splashApiReceived) {
    return new SplashLogoViewModel(splashApiReceived);
  }
}
