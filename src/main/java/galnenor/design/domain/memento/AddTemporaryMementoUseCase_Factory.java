package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Holds two providers and reads both on every get. Each call yields a fresh
 * AddTemporaryMementoUseCase.
 */
public final class AddTemporaryMementoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private final an1 resetTemporaryMementoUseCaseProvider;

  private AddTemporaryMementoUseCase_Factory(
      an1 repositoryProvider,
      an1 resetTemporaryMementoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetTemporaryMementoUseCaseProvider = resetTemporaryMementoUseCaseProvider;
  }

  @Override
  public AddTemporaryMementoUseCase get() {
    // The repository is fetched first, then the reset use case. A wrong type from either provider
    // throws ClassCastException.
    return newInstance((MementoRepository) repositoryProvider.get(), (ResetTemporaryMementoUseCase) resetTemporaryMementoUseCaseProvider.get());
  }

  public static AddTemporaryMementoUseCase_Factory create(
      an1 repositoryProvider,
      an1 resetTemporaryMementoUseCaseProvider) {
    return new AddTemporaryMementoUseCase_Factory(repositoryProvider, resetTemporaryMementoUseCaseProvider);
  }

  public static AddTemporaryMementoUseCase newInstance(MementoRepository repository,
      ResetTemporaryMementoUseCase rtmuc) {
    return new AddTemporaryMementoUseCase(repository, rtmuc);
  }
}
