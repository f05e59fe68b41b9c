/*
 * Supplies a SplashLogoFragment to the Dagger graph: get() reads a Fragment from the held
 * provider, and bindSplashLogoFragment passes it through the MainFragmentModule singleton and
 * checks the result for null before returning it.
 */
package galnenor.splash.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.splash.presentation.fragment.SplashLogoFragment;

public final class MainFragmentModule_BindSplashLogoFragmentFactory implements Factory {
  private final Provider fragmentProvider;

  private MainFragmentModule_BindSplashLogoFragmentFactory(Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashLogoFragment get() {
    // The provider is untyped, so this cast fails at runtime if it yields something other than a
    // Fragment.
    return bindSplashLogoFragment((Fragment) fragmentProvider.get());
  }

  public static MainFragmentModule_BindSplashLogoFragmentFactory create(
      Provider fragmentProvider) {
    return new MainFragmentModule_BindSplashLogoFragmentFactory(fragmentProvider);
  }

  public static SplashLogoFragment bindSplashLogoFragment(Fragment fragment) {
    SplashLogoFragment logoFragment = MainFragmentModule.INSTANCE.bindSplashLogoFragment(fragment);
    Preconditions.checkNotNullFromProvides(logoFragment);
    return logoFragment;
  }
}
