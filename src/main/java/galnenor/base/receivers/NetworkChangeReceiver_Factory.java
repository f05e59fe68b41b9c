package galnenor.base.receivers;

import ir.tapsell.plus.an1;

import galnenor.domain.store.SetInternetConnectionUseCase;

/**
 * Builds a NetworkChangeReceiver from its single provider, and asks that provider again on every
 * get call.
 */
public final class NetworkChangeReceiver_Factory implements an1 {
  private final an1 setInternetConnectionUseCaseProvider;

  private NetworkChangeReceiver_Factory(an1 setInternetConnectionUseCaseProvider) {
    this.setInternetConnectionUseCaseProvider = setInternetConnectionUseCaseProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // The provider must yield a SetInternetConnectionUseCase, or this cast throws
    // ClassCastException.
    return newInstance((SetInternetConnectionUseCase) setInternetConnectionUseCaseProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(an1 setInternetConnectionUseCaseProvider) {
    return new NetworkChangeReceiver_Factory(setInternetConnectionUseCaseProvider);
  }

  public static NetworkChangeReceiver newInstance(
      SetInternetConnectionUseCase setInternetConnectionUseCase) {
    return new NetworkChangeReceiver(setInternetConnectionUseCase);
  }
}
