/*
 * Produces HasRedoUseCase objects bound to the MementoRepository from the provider; newInstance
 * accepts the repository directly.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasRedoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private HasRedoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasRedoUseCase get() {
    // The repository is fetched again per call, and a separate use case object is returned each
    // time.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static HasRedoUseCase_Factory create(
      Provider repositoryProvider) {
    return new HasRedoUseCase_Factory(repositoryProvider);
  }

  public static HasRedoUseCase newInstance(MementoRepository repository) {
    return new HasRedoUseCase(repository);
  }
}
