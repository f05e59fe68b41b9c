/*
 * Builds NetworkChangeReceiver objects for Dagger. Each get() pulls a SetInternetConnectionUseCase
 * from the stored provider and passes it to the receiver's constructor through newInstance.
 */
package galnenor.base.receivers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.SetInternetConnectionUseCase;

public final class NetworkChangeReceiver_Factory implements Factory {
  private final Provider setInternetConnectionUseCaseProvider;

  private NetworkChangeReceiver_Factory(Provider setInternetConnectionUseCaseProvider) {
    this.setInternetConnectionUseCaseProvider = setInternetConnectionUseCaseProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the binding
    // supplies another type, and every call constructs a new receiver.
    return newInstance((SetInternetConnectionUseCase) setInternetConnectionUseCaseProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(Provider setInternetConnectionUseCaseProvider) {
    return new NetworkChangeReceiver_Factory(setInternetConnectionUseCaseProvider);
  }

  public static NetworkChangeReceiver newInstance(
      SetInternetConnectionUseCase setInternetConnectionUseCase) {
    return new NetworkChangeReceiver(setInternetConnectionUseCase);
  }
}
