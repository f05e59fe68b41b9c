package galnenor.base.ui.common.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills the two injected fields of an existing GalnenorActivity instead of constructing one.
 */
public final class GalnenorActivity_MembersInjector implements MembersInjector {
  private final Provider networkChangeReceiverProvider;

  private final Provider setApplicationStateUseCaseProvider;

  private GalnenorActivity_MembersInjector(Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
  }

  public static MembersInjector create(Provider networkChangeReceiverProvider,
      Provider setApplicationStateUseCaseProvider) {
    return new GalnenorActivity_MembersInjector(networkChangeReceiverProvider, setApplicationStateUseCaseProvider);
  }

  /**
   * Sets the receiver before the state use case, and queries each provider once per injectMembers
   * call.
   */
  public void injectMembers(GalnenorActivity instance) {
    injectNetworkChangeReceiver(instance, (NetworkChangeReceiver) networkChangeReceiverProvider.get());
    injectSetApplicationStateUseCase(instance,
        (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get());
  }

  /**
   * This is the untyped entry point, so any argument that is not a GalnenorActivity fails the
   * cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((GalnenorActivity) instance);
  }

  /**
   * It writes the field directly, so networkChangeReceiver must not be private to
   * GalnenorActivity.
   */
  public static void injectNetworkChangeReceiver(GalnenorActivity instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectSetApplicationStateUseCase(GalnenorActivity instance,
      SetApplicationStateUseCase setApplicationStateUseCase) {
    instance.setApplicationStateUseCase = setApplicationStateUseCase;
  }
}
