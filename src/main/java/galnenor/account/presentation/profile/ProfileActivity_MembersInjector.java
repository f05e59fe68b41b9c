/*
 * Holds three providers, and each is read exactly once per injectMembers call, at the moment of
 * injection. So any scoping decides whether activities share instances. The untyped overload casts
 * and delegates, which means a non-ProfileActivity argument throws ClassCastException. The static
 * setter writes the field directly, so the field must be visible to this package.
 */
package galnenor.account.presentation.profile;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * This fills ProfileActivity's injected fields. Base-class fields go through
 * GalnenorActivity_MembersInjector, then the activity's own view-model factory is set.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector {
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  /**
   * Supplies the assisted factory that ProfileActivity later uses to build its promoted-subscribe
   * view model with runtime arguments.
   */
  private final Provider promotedSubscribeScreenViewModelAssistedFactoryProvider;

  private ProfileActivity_MembersInjector(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider promotedSubscribeScreenViewModelAssistedFactoryProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
    this.promotedSubscribeScreenViewModelAssistedFactoryProvider = promotedSubscribeScreenViewModelAssistedFactoryProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. It returns the
   * interface type.
   */
  public static MembersInjector create(
      Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider,
      Provider promotedSubscribeScreenViewModelAssistedFactoryProvider) {
    return new ProfileActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider, promotedSubscribeScreenViewModelAssistedFactoryProvider);
  }

  public void injectMembers(ProfileActivity instance) {
    // The static helpers of the base activity's injector are reused here, so the base class's
    // field handling stays in one place.
    GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(instance, (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
    injectPromotedSubscribeScreenViewModelAssistedFactory(instance, (PromotedSubscribeScreenViewModel.AssistedFactory) promotedSubscribeScreenViewModelAssistedFactoryProvider.get());
  }

  /**
   * Satisfies the untyped MembersInjector interface. The cast fails if the argument is not a
   * ProfileActivity.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProfileActivity) instance);
  }

  /**
   * Static so other code can set this one field without building a whole injector. It does a plain
   * field assignment with no null check.
   */
  public static void injectPromotedSubscribeScreenViewModelAssistedFactory(
      ProfileActivity instance,
      PromotedSubscribeScreenViewModel.AssistedFactory promotedSubscribeScreenViewModelAssistedFactory) {
    instance.promotedSubscribeScreenViewModelAssistedFactory = promotedSubscribeScreenViewModelAssistedFactory;
  }
}
