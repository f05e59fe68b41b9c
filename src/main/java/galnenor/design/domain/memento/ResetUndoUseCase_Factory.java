/*
 * Creates ResetUndoUseCase objects wrapping the MementoRepository from the provider; newInstance
 * builds one from a repository already held.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetUndoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private ResetUndoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetUndoUseCase get() {
    // A new ResetUndoUseCase is constructed per call; nothing is cached in this factory.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetUndoUseCase_Factory create(
      Provider repositoryProvider) {
    return new ResetUndoUseCase_Factory(repositoryProvider);
  }

  public static ResetUndoUseCase newInstance(MementoRepository repository) {
    return new ResetUndoUseCase(repository);
  }
}
