/*
 * Builds PaymentViewModel instances for dependency injection. create stores the six providers it
 * is given, and each get call reads one value from every provider and passes them to newInstance
 * in the order the view model's constructor takes them. Whether a dependency is new on each call
 * or shared depends on the provider passed in, not on this class. newInstance can also be called
 * directly with dependencies that are already resolved.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.CheckSubscriptionCouponUseCase;
import galnenor.account.domain.usecase.account.GetSubscriptionItemsUseCase;
import galnenor.account.domain.usecase.account.VerifyPurchaseUseCase;
import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.usecase.GetUserProfileUseCase;

public final class PaymentViewModel_Factory implements Factory {
  /**
   * The providers are raw Provider types, so get must cast each result, and a provider bound to
   * the wrong type fails only when get runs, not at create.
   */
  private final Provider subscriptionItemsUseCaseProvider;

  private final Provider couponUseCaseProvider;

  private final Provider getApplicationStateUseCaseProvider;

  private final Provider getUserProfileUseCaseProvider;

  private final Provider analyticsServicesProvider;

  private final Provider verifyPurchaseUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given, with no null
   * checks.
   */
  private PaymentViewModel_Factory(
      Provider subscriptionItemsUseCaseProvider,
      Provider couponUseCaseProvider,
      Provider getApplicationStateUseCaseProvider,
      Provider getUserProfileUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider verifyPurchaseUseCaseProvider) {
    this.subscriptionItemsUseCaseProvider = subscriptionItemsUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.getApplicationStateUseCaseProvider = getApplicationStateUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
    this.verifyPurchaseUseCaseProvider = verifyPurchaseUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each value is read in constructor order, and the casts mean that swapping two arguments
    // still compiles but throws ClassCastException at run time, so keep this order in step with
    // newInstance.
    return newInstance((GetSubscriptionItemsUseCase) subscriptionItemsUseCaseProvider.get(), (CheckSubscriptionCouponUseCase) couponUseCaseProvider.get(), (GetApplicationStateUseCase) getApplicationStateUseCaseProvider.get(), (GetUserProfileUseCase) getUserProfileUseCaseProvider.get(), (AnalyticsService) analyticsServicesProvider.get(), (VerifyPurchaseUseCase) verifyPurchaseUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider subscriptionItemsUseCaseProvider,
      Provider couponUseCaseProvider,
      Provider getApplicationStateUseCaseProvider,
      Provider getUserProfileUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider verifyPurchaseUseCaseProvider) {
    return new PaymentViewModel_Factory(subscriptionItemsUseCaseProvider, couponUseCaseProvider, getApplicationStateUseCaseProvider, getUserProfileUseCaseProvider, analyticsServicesProvider, verifyPurchaseUseCaseProvider);
  }

  public static PaymentViewModel newInstance(GetSubscriptionItemsUseCase gsiuc,
      CheckSubscriptionCouponUseCase cscuc, GetApplicationStateUseCase gasuc,
      GetUserProfileUseCase gupuc, AnalyticsService services, VerifyPurchaseUseCase vpuc) {
    return new PaymentViewModel(gsiuc, cscuc, gasuc, gupuc, services, vpuc);
  }
}
