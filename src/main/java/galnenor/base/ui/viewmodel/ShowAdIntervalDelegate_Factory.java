/*
 * Builds ShowAdIntervalDelegate objects for Dagger from two use cases, one that reads the current
 * design ad state and one that sets the next design ad period. get pulls each from its provider,
 * casts the raw result and passes both to newInstance, which calls the constructor.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase;
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase;

public final class ShowAdIntervalDelegate_Factory implements Factory {
  private final Provider getCurrentDesignAdStateUseCaseProvider;

  private final Provider setDesignAdNextPeriodUseCaseProvider;

  private ShowAdIntervalDelegate_Factory(
      Provider getCurrentDesignAdStateUseCaseProvider,
      Provider setDesignAdNextPeriodUseCaseProvider) {
    this.getCurrentDesignAdStateUseCaseProvider = getCurrentDesignAdStateUseCaseProvider;
    this.setDesignAdNextPeriodUseCaseProvider = setDesignAdNextPeriodUseCaseProvider;
  }

  @Override
  public ShowAdIntervalDelegate get() {
    // Following argument order, the state use case is requested before the period use case, and a
    // ClassCastException from a mismatched binding stops construction.
    return newInstance((GetCurrentDesignAdStateUseCase) getCurrentDesignAdStateUseCaseProvider.get(), (SetDesignAdNextPeriodUseCase) setDesignAdNextPeriodUseCaseProvider.get());
  }

  public static ShowAdIntervalDelegate_Factory create(
      Provider getCurrentDesignAdStateUseCaseProvider,
      Provider setDesignAdNextPeriodUseCaseProvider) {
    // Because the constructor is private, create is the only way to obtain this factory.
    return new ShowAdIntervalDelegate_Factory(getCurrentDesignAdStateUseCaseProvider, setDesignAdNextPeriodUseCaseProvider);
  }

  public static ShowAdIntervalDelegate newInstance(
      GetCurrentDesignAdStateUseCase getCurrentDesignAdStateUseCase,
      SetDesignAdNextPeriodUseCase setDesignAdNextPeriodUseCase) {
    return new ShowAdIntervalDelegate(getCurrentDesignAdStateUseCase, setDesignAdNextPeriodUseCase);
  }
}
