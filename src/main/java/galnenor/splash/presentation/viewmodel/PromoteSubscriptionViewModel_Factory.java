/*
 * Builds a new PromoteSubscriptionViewModel on every get(), passing the LocalStorage the provider
 * returns at that moment.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PromoteSubscriptionViewModel_Factory implements Factory {
  // Raw provider; a value that is not a LocalStorage fails with ClassCastException in get().
  private final Provider localStorageProvider;

  private PromoteSubscriptionViewModel_Factory(
      Provider localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PromoteSubscriptionViewModel get() {
    return newInstance((LocalStorage) localStorageProvider.get());
  }

  public static PromoteSubscriptionViewModel_Factory create(
      Provider localStorageProvider) {
    return new PromoteSubscriptionViewModel_Factory(localStorageProvider);
  }

  // Lets a caller that already holds a LocalStorage construct the view model directly.
  public static PromoteSubscriptionViewModel newInstance(LocalStorage localStorage) {
    return new PromoteSubscriptionViewModel(localStorage);
  }
}
