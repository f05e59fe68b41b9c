/*
 * Supplies a MainFragment to the Dagger graph: get() takes a Fragment from the held provider,
 * casts it and passes it to the MainFragmentModule singleton's bindMainSplashFragment. The static
 * helper also turns a ready Fragment into a MainFragment without a factory instance.
 */
package galnenor.splash.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.splash.presentation.fragment.MainFragment;

public final class MainFragmentModule_BindMainSplashFragmentFactory implements Factory {
  private final Provider fragmentProvider;

  private MainFragmentModule_BindMainSplashFragmentFactory(Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainFragment get() {
    return bindMainSplashFragment((Fragment) fragmentProvider.get());
  }

  public static MainFragmentModule_BindMainSplashFragmentFactory create(
      Provider fragmentProvider) {
    return new MainFragmentModule_BindMainSplashFragmentFactory(fragmentProvider);
  }

  public static MainFragment bindMainSplashFragment(Fragment fragment) {
    MainFragment mainFragment = MainFragmentModule.INSTANCE.bindMainSplashFragment(fragment);
    // A null from the module fails here instead of being handed to the requester.
    Preconditions.checkNotNullFromProvides(mainFragment);
    return mainFragment;
  }
}
