/*
 * Assembles a GalnenorServices on demand. create stores ten providers without calling them. get
 * then reads one value from each provider, casts it to its service type, and passes all ten to
 * provideServices, which delegates to ServicesModule.INSTANCE and rejects a null result. Nothing
 * is cached here, so every get call queries all ten providers and calls the module method again.
 */
package galnenor.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.service.domain.GalnenorServices;
import galnenor.service.services.AdServiceProvidersOrderService;
import galnenor.service.services.AppUpdateService;
import galnenor.service.services.CheckSystemConflictsService;
import galnenor.service.services.DirectoriesSegmentationService;
import galnenor.service.services.FeatureConfigsService;
import galnenor.service.services.GetUserService;
import galnenor.service.services.MoveSharedFilesService;
import galnenor.service.services.SendAppConfigsService;
import galnenor.service.services.SocialLinksService;
import galnenor.service.services.UpdateBadgesService;

/**
 * Gathers ten service instances into one GalnenorServices. Each dependency sits behind its own
 * provider and is read only when get runs.
 */
public final class ServicesModule_ProvideServicesFactory implements Factory {
  /**
   * Each of the ten final fields is set once by the constructor and must yield the service type
   * its name gives, since get casts its result to that type.
   */
  private final Provider adServiceProvidersOrderServiceProvider;

  private final Provider appUpdateServiceProvider;

  private final Provider checkSystemConflictsServiceProvider;

  private final Provider directoriesSegmentationServiceProvider;

  private final Provider featureConfigsServiceProvider;

  private final Provider getUserServiceProvider;

  private final Provider moveSharedFilesServiceProvider;

  private final Provider sendAppConfigsServiceProvider;

  private final Provider socialLinksServiceProvider;

  private final Provider updateBadgesServiceProvider;

  /**
   * Private, so instances come only through create; storing the providers here builds no service.
   */
  private ServicesModule_ProvideServicesFactory(
      Provider adServiceProvidersOrderServiceProvider,
      Provider appUpdateServiceProvider,
      Provider checkSystemConflictsServiceProvider,
      Provider directoriesSegmentationServiceProvider,
      Provider featureConfigsServiceProvider,
      Provider getUserServiceProvider,
      Provider moveSharedFilesServiceProvider,
      Provider sendAppConfigsServiceProvider,
      Provider socialLinksServiceProvider,
      Provider updateBadgesServiceProvider) {
    // The assignments mirror the parameter list one to one, and get relies on each field holding
    // the provider its name gives to pick the matching cast.
    this.adServiceProvidersOrderServiceProvider = adServiceProvidersOrderServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.checkSystemConflictsServiceProvider = checkSystemConflictsServiceProvider;
    this.directoriesSegmentationServiceProvider = directoriesSegmentationServiceProvider;
    this.featureConfigsServiceProvider = featureConfigsServiceProvider;
    this.getUserServiceProvider = getUserServiceProvider;
    this.moveSharedFilesServiceProvider = moveSharedFilesServiceProvider;
    this.sendAppConfigsServiceProvider = sendAppConfigsServiceProvider;
    this.socialLinksServiceProvider = socialLinksServiceProvider;
    this.updateBadgesServiceProvider = updateBadgesServiceProvider;
  }

  /**
   * All ten parameters share the type Provider, so the compiler cannot catch a swapped pair. The
   * order
   * here must match the constructor and the casts in get, or get throws ClassCastException.
   */
  public static ServicesModule_ProvideServicesFactory create(
      Provider adServiceProvidersOrderServiceProvider,
      Provider appUpdateServiceProvider,
      Provider checkSystemConflictsServiceProvider,
      Provider directoriesSegmentationServiceProvider,
      Provider featureConfigsServiceProvider, Provider getUserServiceProvider,
      Provider moveSharedFilesServiceProvider,
      Provider sendAppConfigsServiceProvider,
      Provider socialLinksServiceProvider,
      Provider updateBadgesServiceProvider) {
    return new ServicesModule_ProvideServicesFactory(adServiceProvidersOrderServiceProvider, appUpdateServiceProvider, checkSystemConflictsServiceProvider, directoriesSegmentationServiceProvider, featureConfigsServiceProvider, getUserServiceProvider, moveSharedFilesServiceProvider, sendAppConfigsServiceProvider, socialLinksServiceProvider, updateBadgesServiceProvider);
  }

  /**
   * Takes services that are already built, so a caller holding the instances can skip the
   * providers; get ends up here after its casts.
   */
  public static GalnenorServices provideServices(
      AdServiceProvidersOrderService adServiceProvidersOrderService,
      AppUpdateService appUpdateService, CheckSystemConflictsService checkSystemConflictsService,
      DirectoriesSegmentationService directoriesSegmentationService,
      FeatureConfigsService featureConfigsService, GetUserService getUserService,
      MoveSharedFilesService moveSharedFilesService, SendAppConfigsService sendAppConfigsService,
      SocialLinksService socialLinksService, UpdateBadgesService updateBadgesService) {
    // Arguments pass through in parameter order; how they are combined is up to the module method.
    GalnenorServices galnenorServices = ServicesModule.INSTANCE.provideServices(adServiceProvidersOrderService, appUpdateService, checkSystemConflictsService, directoriesSegmentationService, featureConfigsService, getUserService, moveSharedFilesService, sendAppConfigsService, socialLinksService, updateBadgesService);
    // Throws NullPointerException if the module returned null, so get never hands out null.
    Preconditions.checkNotNullFromProvides(galnenorServices);
    return galnenorServices;
  }

  /**
   * Any exception from a provider propagates out of get unchanged, since nothing here catches it.
   */
  @Override
  public GalnenorServices get() {
    // Each provider is called once, left to right, and its cast runs right after it. If the fifth
    // provider returned a GetUserService, the first four providers would already have run when the
    // cast to FeatureConfigsService throws ClassCastException, and provideServices would not be
    // reached.
    return provideServices((AdServiceProvidersOrderService) adServiceProvidersOrderServiceProvider.get(), (AppUpdateService) appUpdateServiceProvider.get(), (CheckSystemConflictsService) checkSystemConflictsServiceProvider.get(), (DirectoriesSegmentationService) directoriesSegmentationServiceProvider.get(), (FeatureConfigsService) featureConfigsServiceProvider.get(), (GetUserService) getUserServiceProvider.get(), (MoveSharedFilesService) moveSharedFilesServiceProvider.get(), (SendAppConfigsService) sendAppConfigsServiceProvider.get(), (SocialLinksService) socialLinksServiceProvider.get(), (UpdateBadgesService) updateBadgesServiceProvider.get());
  }
}
