package galnenor.splash.di;

import androidx.fragment.app.Fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.splash.presentation.fragment.SplashLogoFragment;

/**
 * Supplies SplashLogoFragment through MainFragmentModule. Each get() asks fragmentProvider anew;
 * its value must be a Fragment, else the cast throws ClassCastException.
 */
public final class MainFragmentModule_BindSplashLogoFragmentFactory implements an1 {
  private final an1 fragmentProvider;

  private MainFragmentModule_BindSplashLogoFragmentFactory(an1 fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashLogoFragment get() {
    return bindSplashLogoFragment((Fragment) fragmentProvider.get());
  }

  public static MainFragmentModule_BindSplashLogoFragmentFactory create(
      an1 fragmentProvider) {
    return new MainFragmentModule_BindSplashLogoFragmentFactory(fragmentProvider);
  }

  public static SplashLogoFragment bindSplashLogoFragment(Fragment fragment) {
    SplashLogoFragment logoFragment = MainFragmentModule.INSTANCE.bindSplashLogoFragment(fragment);
    cr2.v(logoFragment);
    return logoFragment;
  }
}
