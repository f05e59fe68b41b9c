/*
 * Creates GetRedoUseCase objects that wrap the MementoRepository obtained from the provider, or
 * one passed straight to newInstance.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRedoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetRedoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRedoUseCase get() {
    // The repository is resolved and cast on every call, and a new use case is returned each time.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetRedoUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetRedoUseCase_Factory(repositoryProvider);
  }

  public static GetRedoUseCase newInstance(MementoRepository repository) {
    return new GetRedoUseCase(repository);
  }
}
