/*
 * Fills a MainFragment's injected fields from five providers that are held from construction. Each
 * injectMembers call asks every provider once, casts the raw result and writes it into the
 * fragment. The first two values go through AdContainerFragment_MembersInjector, so they land in
 * the fields that injector handles. The last three go through this class's own static setters,
 * which other code can also call to assign a single field without building an injector.
 */
package galnenor.splash.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.ads.AdProvider;
import galnenor.base.ui.common.fragment.AdContainerFragment_MembersInjector;
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.VideoAdViewModel;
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
public final class MainFragment_MembersInjector implements MembersInjector {
  // The providers are raw, so each value's type is checked only by the cast in injectMembers. A
  // provider of the wrong type fails there with a ClassCastException, not here.
  private final Provider adViewModelAssistedFactoryProvider;

  private final Provider adProvidersProvider;

  private final Provider presenterProvider;

  private final Provider viewModelAssistedFactoryProvider;

  private final Provider videoAdContractAssistedFactoryProvider;

  private MainFragment_MembersInjector(
      Provider adViewModelAssistedFactoryProvider,
      Provider adProvidersProvider,
      Provider presenterProvider,
      Provider viewModelAssistedFactoryProvider,
      Provider videoAdContractAssistedFactoryProvider) {
    this.adViewModelAssistedFactoryProvider = adViewModelAssistedFactoryProvider;
    this.adProvidersProvider = adProvidersProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.videoAdContractAssistedFactoryProvider = videoAdContractAssistedFactoryProvider;
  }

  // This is the only way to build the injector, and its arguments must follow the constructor's
  // order.
  public static MembersInjector create(
      Provider adViewModelAssistedFactoryProvider,
      Provider adProvidersProvider,
      Provider presenterProvider,
      Provider viewModelAssistedFactoryProvider,
      Provider videoAdContractAssistedFactoryProvider) {
    return new MainFragment_MembersInjector(adViewModelAssistedFactoryProvider, adProvidersProvider, presenterProvider, viewModelAssistedFactoryProvider, videoAdContractAssistedFactoryProvider);
  }

  // Fields are filled in a fixed order: the two ad fields, then the presenter, the view-model
  // factory and the video-ad factory. Whether each get() builds a new object or returns a shared
  // one is up to the provider.
  public void injectMembers(MainFragment instance) {
    AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(instance, (MainAdViewModel.AssistedFactory) adViewModelAssistedFactoryProvider.get());
    AdContainerFragment_MembersInjector.injectAdProviders(instance, (AdProvider) adProvidersProvider.get());
    injectPresenter(instance, (SplashMainContract.Presenter) presenterProvider.get());
    injectViewModelAssistedFactory(instance, (VideoAdViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
    injectVideoAdContractAssistedFactory(instance, (VideoAdContractAssistedFactory) videoAdContractAssistedFactoryProvider.get());
  }

  // Bridges the raw MembersInjector interface; an argument that is not a MainFragment throws
  // ClassCastException before any field is set.
  public void injectMembers(Object instance) {
    injectMembers((MainFragment) instance);
  }

  // Assigns the field directly, with no provider involved.
  public static void injectPresenter(MainFragment instance, SplashMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelAssistedFactory(MainFragment instance,
      VideoAdViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static void injectVideoAdContractAssistedFactory(MainFragment instance,
      VideoAdContractAssistedFactory videoAdContractAssistedFactory) {
    instance.videoAdContractAssistedFactory = videoAdContractAssistedFactory;
  }
}
