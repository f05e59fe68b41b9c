package galnenor.ui;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills three ProjectsActivity fields: two inherited from GalnenorActivity and one of its own.
 */
public final class ProjectsActivity_MembersInjector implements v71 {
  private final an1 networkChangeReceiverProvider;

  private final an1 setApplicationStateUseCaseProvider;

  private final an1 promotedProductsUIContainerProvider;

  private ProjectsActivity_MembersInjector(
      an1 networkChangeReceiverProvider,
      an1 setApplicationStateUseCaseProvider,
      an1 promotedProductsUIContainerProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  /**
   * Inherited fields are set first; each provider is queried once per call.
   */
  public void injectMembers(ProjectsActivity instance) {
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    // The provider must yield a PromotedProductsUIContainer.UIContainerProvider, or the cast
    // throws.
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  /**
   * A non-ProjectsActivity argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProjectsActivity) instance);
  }

  public static v71 create(
      an1 networkChangeReceiverProvider,
      an1 setApplicationStateUseCaseProvider,
      an1 promotedProductsUIContainerProvider) {
    return new ProjectsActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, promotedProductsUIContainerProvider);
  }

  public static void injectPromotedProductsUIContainerProvider(ProjectsActivity instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    // Assigns the field directly, so it must not be private.
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }
}
