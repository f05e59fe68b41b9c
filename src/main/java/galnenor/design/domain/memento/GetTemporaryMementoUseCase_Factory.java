/*
 * Creates GetTemporaryMementoUseCase objects around a MementoRepository, either resolved from the
 * provider in get() or passed directly to newInstance.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTemporaryMementoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetTemporaryMementoUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTemporaryMementoUseCase get() {
    // Nothing is cached: every get() fetches the repository and constructs a new use case.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetTemporaryMementoUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetTemporaryMementoUseCase_Factory(repositoryProvider);
  }

  public static GetTemporaryMementoUseCase newInstance(MementoRepository repository) {
    return new GetTemporaryMementoUseCase(repository);
  }
}
