/*
 * Builds UserAccountImp from three dependencies: an account getter use case, an account setter use
 * case and an analytics service. create only stores the three providers. Each get call reads every
 * provider once, casts the results and passes them to newInstance, which calls the constructor.
 */
package galnenor.account.domain.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.GetAccountUseCase;
import galnenor.account.domain.usecase.account.SetAccountUseCase;
import galnenor.analytics.services.AnalyticsService;

public final class UserAccountImp_Factory implements Factory {
  private final Provider getAccountUseCaseProvider;

  private final Provider setAccountUseCaseProvider;

  /**
   * Cast to AnalyticsService on use, even though the field name is plural.
   */
  private final Provider analyticsServicesProvider;

  private UserAccountImp_Factory(Provider getAccountUseCaseProvider,
      Provider setAccountUseCaseProvider,
      Provider analyticsServicesProvider) {
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.setAccountUseCaseProvider = setAccountUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  @Override
  public UserAccountImp get() {
    // The providers are read in the order of the constructor parameters. A provider that returns
    // the wrong type fails its cast here, and if a use case provider is unscoped, each
    // UserAccountImp gets its own use case object.
    return newInstance((GetAccountUseCase) getAccountUseCaseProvider.get(), (SetAccountUseCase) setAccountUseCaseProvider.get(), (AnalyticsService) analyticsServicesProvider.get());
  }

  public static UserAccountImp_Factory create(
      Provider getAccountUseCaseProvider,
      Provider setAccountUseCaseProvider,
      Provider analyticsServicesProvider) {
    return new UserAccountImp_Factory(getAccountUseCaseProvider, setAccountUseCaseProvider, analyticsServicesProvider);
  }

  /**
   * Lets callers outside the graph build the object from dependencies they already hold.
   */
  public static UserAccountImp newInstance(GetAccountUseCase getAccountUseCase,
      SetAccountUseCase setAccountUseCase, AnalyticsService analyticsService) {
    return new UserAccountImp(getAccountUseCase, setAccountUseCase, analyticsService);
  }
}
