/*
 * Dagger members injector for ProjectsActivity. create stores three providers, and injectMembers
 * takes one value from each and writes it into the activity. The two fields declared on
 * GalnenorActivity are filled through that class's injector first, and then the activity's own
 * container-provider field is set.
 */
package galnenor.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills three ProjectsActivity fields: two inherited from GalnenorActivity and one of its own.
 */
public final class ProjectsActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are raw, so injectMembers casts each value to its expected type, and a mismatch
   * throws ClassCastException.
   */
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  private final Provider promotedProductsUIContainerProvider;

  private ProjectsActivity_MembersInjector(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider promotedProductsUIContainerProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  /**
   * Each call asks every provider again, so whether the activity gets shared or fresh objects
   * depends on how each provider is scoped.
   */
  public void injectMembers(ProjectsActivity instance) {
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  /**
   * Untyped entry point required by the MembersInjector interface. Any object that is not a
   * ProjectsActivity fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProjectsActivity) instance);
  }

  public static MembersInjector create(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider promotedProductsUIContainerProvider) {
    return new ProjectsActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, promotedProductsUIContainerProvider);
  }

  /**
   * Static, so other injectors can set this one field on its own. It writes the field directly, so
   * the field must stay visible to this package.
   */
  public static void injectPromotedProductsUIContainerProvider(ProjectsActivity instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }
}
