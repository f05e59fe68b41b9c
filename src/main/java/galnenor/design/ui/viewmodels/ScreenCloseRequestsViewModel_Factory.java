/*
 * Builds a ScreenCloseRequestsViewModel from two use cases, a getter and a setter of screen close
 * requests, each drawn from its own provider. get asks both providers each time, casts their
 * values, and passes them to newInstance, so every call yields a separate view model.
 */
package galnenor.design.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.GetScreenCloseRequestsUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;

public final class ScreenCloseRequestsViewModel_Factory implements Factory {
  private final Provider getScreenCloseRequestsUseCaseProvider;

  private final Provider setScreenCloseRequestedUseCaseProvider;

  private ScreenCloseRequestsViewModel_Factory(
      Provider getScreenCloseRequestsUseCaseProvider,
      Provider setScreenCloseRequestedUseCaseProvider) {
    this.getScreenCloseRequestsUseCaseProvider = getScreenCloseRequestsUseCaseProvider;
    this.setScreenCloseRequestedUseCaseProvider = setScreenCloseRequestedUseCaseProvider;
  }

  @Override
  public ScreenCloseRequestsViewModel get() {
    // The getter's provider is asked before the setter's, so if the first provider throws, the
    // second is never asked. A null from either passes the cast unchanged.
    return newInstance((GetScreenCloseRequestsUseCase) getScreenCloseRequestsUseCaseProvider.get(), (SetScreenCloseRequestedUseCase) setScreenCloseRequestedUseCaseProvider.get());
  }

  /**
   * Both parameters share the static type Provider. Swapping them still compiles, but get() then
   * throws
   * ClassCastException.
   */
  public static ScreenCloseRequestsViewModel_Factory create(
      Provider getScreenCloseRequestsUseCaseProvider,
      Provider setScreenCloseRequestedUseCaseProvider) {
    return new ScreenCloseRequestsViewModel_Factory(getScreenCloseRequestsUseCaseProvider, setScreenCloseRequestedUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold both use cases, with their types checked at compile
   * time.
   */
  public static ScreenCloseRequestsViewModel newInstance(
      GetScreenCloseRequestsUseCase getScreenCloseRequestsUseCase,
      SetScreenCloseRequestedUseCase setScreenCloseRequestedUseCase) {
    return new ScreenCloseRequestsViewModel(getScreenCloseRequestsUseCase, setScreenCloseRequestedUseCase);
  }
}
