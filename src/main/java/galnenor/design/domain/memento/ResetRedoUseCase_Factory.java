/*
 * Creates ResetRedoUseCase objects around the MementoRepository from the provider; newInstance
 * builds one from a given repository.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetRedoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private ResetRedoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetRedoUseCase get() {
    // A fresh ResetRedoUseCase is made on every call; the factory holds only the provider.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetRedoUseCase_Factory create(
      Provider repositoryProvider) {
    return new ResetRedoUseCase_Factory(repositoryProvider);
  }

  public static ResetRedoUseCase newInstance(MementoRepository repository) {
    return new ResetRedoUseCase(repository);
  }
}
