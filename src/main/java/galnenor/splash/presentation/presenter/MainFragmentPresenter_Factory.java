/*
 * Builds a new MainFragmentPresenter on each get(), passing the view the provider returns at that
 * moment.
 */
package galnenor.splash.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.splash.presentation.contract.SplashMainContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainFragmentPresenter_Factory implements Factory {
  // Raw provider whose value is cast to SplashMainContract.View in get().
  private final Provider viewProvider;

  private MainFragmentPresenter_Factory(Provider viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return newInstance((SplashMainContract.View) viewProvider.get());
  }

  public static MainFragmentPresenter_Factory create(
      Provider viewProvider) {
    return new MainFragmentPresenter_Factory(viewProvider);
  }

  // Lets a caller that already holds a view build the presenter without a provider.
  public static MainFragmentPresenter newInstance(SplashMainContract.View view) {
    return new MainFragmentPresenter(view);
  }
}
