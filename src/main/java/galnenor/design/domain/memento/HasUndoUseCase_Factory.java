/*
 * Produces HasUndoUseCase objects bound to the MementoRepository from the provider; newInstance
 * accepts the repository directly.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasUndoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private HasUndoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasUndoUseCase get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // MementoRepository.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static HasUndoUseCase_Factory create(
      Provider repositoryProvider) {
    return new HasUndoUseCase_Factory(repositoryProvider);
  }

  public static HasUndoUseCase newInstance(MementoRepository repository) {
    return new HasUndoUseCase(repository);
  }
}
