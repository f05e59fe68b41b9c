/*
 * Fills the single presenter field of a SplashLogoFragment from one provider. Each injectMembers
 * call asks the provider once and writes the cast result.
 */
package galnenor.splash.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.splash.presentation.contract.SplashLogoContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashLogoFragment_MembersInjector implements MembersInjector {
  // Raw provider whose value is cast to SplashLogoContract.Presenter in injectMembers.
  private final Provider presenterProvider;

  private SplashLogoFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new SplashLogoFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(SplashLogoFragment instance) {
    injectPresenter(instance, (SplashLogoContract.Presenter) presenterProvider.get());
  }

  // Casts and delegates; an argument of any other type throws ClassCastException, so nothing is
  // written.
  public void injectMembers(Object instance) {
    injectMembers((SplashLogoFragment) instance);
  }

  // Sets the field directly, so no injector instance is needed.
  public static void injectPresenter(SplashLogoFragment instance,
      SplashLogoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
