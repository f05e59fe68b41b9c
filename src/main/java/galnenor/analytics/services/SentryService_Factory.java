/*
 * Supplies SentryService for Dagger: each get() takes a GetFeatureConfigsUseCase from the stored
 * provider and constructs a new SentryService through newInstance.
 */
package galnenor.analytics.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.usecase.GetFeatureConfigsUseCase;

public final class SentryService_Factory implements Factory {
  private final Provider getFeatureConfigsUseCaseProvider;

  private SentryService_Factory(Provider getFeatureConfigsUseCaseProvider) {
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
  }

  @Override
  public SentryService get() {
    return newInstance((GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get());
  }

  /**
   * The constructor is private, so create is the public way to obtain this factory; the provider
   * is stored and queried only when get() runs.
   */
  public static SentryService_Factory create(Provider getFeatureConfigsUseCaseProvider) {
    return new SentryService_Factory(getFeatureConfigsUseCaseProvider);
  }

  public static SentryService newInstance(GetFeatureConfigsUseCase getFeatureConfigsUseCase) {
    return new SentryService(getFeatureConfigsUseCase);
  }
}
