/*
 * Holds six Providers given once through create and, on each injectMembers call, takes one value
 * from each and stores it on the activity. The two GalnenorActivity fields are filled before the
 * four DesignActivity fields. The static inject helpers set a single field each and need no
 * injector instance. The Object overload only casts and delegates, so both entry points behave the
 * same.
 */
package galnenor.design.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.design.ui.viewmodels.background.OpenPhotoViewModel;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills the injected fields of a DesignActivity: the two base-class fields go through
 * GalnenorActivity_MembersInjector and the other four are set directly here.
 */
public final class DesignActivity_MembersInjector implements MembersInjector {
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  private final Provider analyticsServicesProvider;

  private final Provider adViewModelAssistedFactoryProvider;

  private final Provider viewModelAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  /**
   * The constructor is private, so create is the only way to build an injector. The arguments must
   * be in the same order as create's.
   */
  private DesignActivity_MembersInjector(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider adViewModelAssistedFactoryProvider,
      Provider viewModelAssistedFactoryProvider,
      Provider adProvidersProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
  }

  /**
   * Calls get once on each of the six providers per call, in the order shown. Nothing here checks
   * for null, so a null from a provider is stored as is.
   */
  public void injectMembers(DesignActivity instance) {
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectAnalyticsServices(instance, (AnalyticsService) analyticsServicesProvider.get());
    injectAdViewModelAssistedFactory(instance, (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    injectViewModelAssistedFactory(instance, (OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
    injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
  }

  /**
   * An argument that is not a DesignActivity fails with ClassCastException before any field is
   * set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((DesignActivity) instance);
  }

  /**
   * A new injector is returned on every call. The caller must pass the providers in this parameter
   * order, because all six have the same static type and a swap fails only at the cast in
   * injectMembers.
   */
  public static MembersInjector create(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider adViewModelAssistedFactoryProvider,
      Provider viewModelAssistedFactoryProvider,
      Provider adProvidersProvider) {
    return new DesignActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, analyticsServicesProvider, adViewModelAssistedFactoryProvider, viewModelAssistedFactoryProvider, adProvidersProvider);
  }

  /**
   * These field writes reach DesignActivity members directly, so those fields must stay visible
   * from this package or the static setters stop compiling.
   */
  public static void injectAnalyticsServices(DesignActivity instance,
      AnalyticsService analyticsServices) {
    instance.analyticsServices = analyticsServices;
  }

  public static void injectAdViewModelAssistedFactory(DesignActivity instance,
      MainAdViewModel.AssistedFactory adViewModelAssistedFactory) {
    instance.adViewModelAssistedFactory = adViewModelAssistedFactory;
  }

  public static void injectViewModelAssistedFactory(DesignActivity instance,
      OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static void injectAdProviders(DesignActivity instance, AdProvider adProviders) {
    instance.adProviders = adProviders;
  }
}
