package galnenor.splash.di;

import androidx.fragment.app.Fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.splash.presentation.fragment.MainFragment;

/**
 * Supplies MainFragment through MainFragmentModule. Each get() asks fragmentProvider anew; its
 * value must be a Fragment or the cast throws ClassCastException.
 */
public final class MainFragmentModule_BindMainSplashFragmentFactory implements an1 {
  private final an1 fragmentProvider;

  private MainFragmentModule_BindMainSplashFragmentFactory(an1 fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainFragment get() {
    return bindMainSplashFragment((Fragment) fragmentProvider.get());
  }

  public static MainFragmentModule_BindMainSplashFragmentFactory create(
      an1 fragmentProvider) {
    return new MainFragmentModule_BindMainSplashFragmentFactory(fragmentProvider);
  }

  public static MainFragment bindMainSplashFragment(Fragment fragment) {
    MainFragment mainFragment = MainFragmentModule.INSTANCE.bindMainSplashFragment(fragment);
    cr2.v(mainFragment);
    return mainFragment;
  }
}
