/*
 * Creates GetUndoUseCase objects around the MementoRepository taken from the provider; newInstance
 * builds one from a given repository.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUndoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetUndoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUndoUseCase get() {
    // A new GetUndoUseCase is built on each get(), after the repository is fetched and cast.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetUndoUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetUndoUseCase_Factory(repositoryProvider);
  }

  public static GetUndoUseCase newInstance(MementoRepository repository) {
    return new GetUndoUseCase(repository);
  }
}
