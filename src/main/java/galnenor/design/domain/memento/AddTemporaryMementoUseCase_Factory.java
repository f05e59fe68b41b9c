/*
 * Assembles AddTemporaryMementoUseCase from a MementoRepository and a
 * ResetTemporaryMementoUseCase, each resolved from its own provider when get() runs. newInstance
 * performs the construction for a caller that already holds both objects.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddTemporaryMementoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider resetTemporaryMementoUseCaseProvider;

  private AddTemporaryMementoUseCase_Factory(
      Provider repositoryProvider,
      Provider resetTemporaryMementoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetTemporaryMementoUseCaseProvider = resetTemporaryMementoUseCaseProvider;
  }

  @Override
  public AddTemporaryMementoUseCase get() {
    // The repository is fetched before the reset use case, since Java evaluates arguments left to
    // right; both come from raw providers, and a wrong binding throws ClassCastException.
    return newInstance((MementoRepository) repositoryProvider.get(), (ResetTemporaryMementoUseCase) resetTemporaryMementoUseCaseProvider.get());
  }

  public static AddTemporaryMementoUseCase_Factory create(
      Provider repositoryProvider,
      Provider resetTemporaryMementoUseCaseProvider) {
    return new AddTemporaryMementoUseCase_Factory(repositoryProvider, resetTemporaryMementoUseCaseProvider);
  }

  public static AddTemporaryMementoUseCase newInstance(MementoRepository repository,
      ResetTemporaryMementoUseCase rtmuc) {
    // Arguments go straight to the constructor in the same order as the providers.
    return new AddTemporaryMementoUseCase(repository, rtmuc);
  }
}
