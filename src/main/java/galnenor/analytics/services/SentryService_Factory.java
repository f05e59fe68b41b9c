package galnenor.analytics.services;

import ir.tapsell.plus.an1;

import galnenor.domain.usecase.GetFeatureConfigsUseCase;

/**
 * Builds a SentryService around a GetFeatureConfigsUseCase. The use case is resolved from its
 * provider on each get(), and each call yields a new service.
 */
public final class SentryService_Factory implements an1 {
  private final an1 getFeatureConfigsUseCaseProvider;

  private SentryService_Factory(an1 getFeatureConfigsUseCaseProvider) {
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
  }

  @Override
  public SentryService get() {
    return newInstance((GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get());
  }

  public static SentryService_Factory create(an1 getFeatureConfigsUseCaseProvider) {
    return new SentryService_Factory(getFeatureConfigsUseCaseProvider);
  }

  public static SentryService newInstance(GetFeatureConfigsUseCase getFeatureConfigsUseCase) {
    return new SentryService(getFeatureConfigsUseCase);
  }
}
