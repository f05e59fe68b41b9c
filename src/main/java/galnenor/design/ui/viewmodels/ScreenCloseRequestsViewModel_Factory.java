package galnenor.design.ui.viewmodels;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.GetScreenCloseRequestsUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;

/**
 * Builds a new ScreenCloseRequestsViewModel on every get(). It pairs the get and set close-request
 * use cases, each fetched fresh.
 */
public final class ScreenCloseRequestsViewModel_Factory implements an1 {
  private final an1 getScreenCloseRequestsUseCaseProvider;

  private final an1 setScreenCloseRequestedUseCaseProvider;

  private ScreenCloseRequestsViewModel_Factory(
      an1 getScreenCloseRequestsUseCaseProvider,
      an1 setScreenCloseRequestedUseCaseProvider) {
    this.getScreenCloseRequestsUseCaseProvider = getScreenCloseRequestsUseCaseProvider;
    this.setScreenCloseRequestedUseCaseProvider = setScreenCloseRequestedUseCaseProvider;
  }

  @Override
  public ScreenCloseRequestsViewModel get() {
    return newInstance((GetScreenCloseRequestsUseCase) getScreenCloseRequestsUseCaseProvider.get(), (SetScreenCloseRequestedUseCase) setScreenCloseRequestedUseCaseProvider.get());
  }

  /**
   * Both parameters share the static type an1. Swapping them still compiles, but get() then throws
   * ClassCastException.
   */
  public static ScreenCloseRequestsViewModel_Factory create(
      an1 getScreenCloseRequestsUseCaseProvider,
      an1 setScreenCloseRequestedUseCaseProvider) {
    return new ScreenCloseRequestsViewModel_Factory(getScreenCloseRequestsUseCaseProvider, setScreenCloseRequestedUseCaseProvider);
  }

  /**
   * Argument order mirrors the ScreenCloseRequestsViewModel constructor: getter first, then
   * setter.
   */
  public static ScreenCloseRequestsViewModel newInstance(
      GetScreenCloseRequestsUseCase getScreenCloseRequestsUseCase,
      SetScreenCloseRequestedUseCase setScreenCloseRequestedUseCase) {
    return new ScreenCloseRequestsViewModel(getScreenCloseRequestsUseCase, setScreenCloseRequestedUseCase);
  }
}
