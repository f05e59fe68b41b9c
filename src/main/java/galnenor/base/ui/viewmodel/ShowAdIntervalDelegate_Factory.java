package galnenor.base.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase;
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase;

/**
 * Builds a ShowAdIntervalDelegate from the use case that reads the current design ad state and the
 * one that sets the next period.
 */
public final class ShowAdIntervalDelegate_Factory implements an1 {
  private final an1 getCurrentDesignAdStateUseCaseProvider;

  private final an1 setDesignAdNextPeriodUseCaseProvider;

  private ShowAdIntervalDelegate_Factory(
      an1 getCurrentDesignAdStateUseCaseProvider,
      an1 setDesignAdNextPeriodUseCaseProvider) {
    this.getCurrentDesignAdStateUseCaseProvider = getCurrentDesignAdStateUseCaseProvider;
    this.setDesignAdNextPeriodUseCaseProvider = setDesignAdNextPeriodUseCaseProvider;
  }

  @Override
  public ShowAdIntervalDelegate get() {
    // Both providers are asked on each call, and swapping the two untyped providers in create
    // still compiles but fails at these casts.
    return newInstance((GetCurrentDesignAdStateUseCase) getCurrentDesignAdStateUseCaseProvider.get(), (SetDesignAdNextPeriodUseCase) setDesignAdNextPeriodUseCaseProvider.get());
  }

  public static ShowAdIntervalDelegate_Factory create(
      an1 getCurrentDesignAdStateUseCaseProvider,
      an1 setDesignAdNextPeriodUseCaseProvider) {
    return new ShowAdIntervalDelegate_Factory(getCurrentDesignAdStateUseCaseProvider, setDesignAdNextPeriodUseCaseProvider);
  }

  public static ShowAdIntervalDelegate newInstance(
      GetCurrentDesignAdStateUseCase getCurrentDesignAdStateUseCase,
      SetDesignAdNextPeriodUseCase setDesignAdNextPeriodUseCase) {
    return new ShowAdIntervalDelegate(getCurrentDesignAdStateUseCase, setDesignAdNextPeriodUseCase);
  }
}
