package galnenor.splash.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;

/**
 * Creates a fresh PromoteSubscriptionViewModel on each get(), using the LocalStorage the provider
 * returns at that moment.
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
public final class PromoteSubscriptionViewModel_Factory implements an1 {
  private final an1 localStorageProvider;

  private PromoteSubscriptionViewModel_Factory(
      an1 localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PromoteSubscriptionViewModel get() {
    return newInstance((LocalStorage) localStorageProvider.get());
  }

  public static PromoteSubscriptionViewModel_Factory create(
      an1 localStorageProvider) {
    return new PromoteSubscriptionViewModel_Factory(localStorageProvider);
  }

  // Static path for callers that already hold a LocalStorage and need no provider.
  public static PromoteSubscriptionViewModel newInstance(LocalStorage localStorage) {
    return new PromoteSubscriptionViewModel(localStorage);
  }
}
