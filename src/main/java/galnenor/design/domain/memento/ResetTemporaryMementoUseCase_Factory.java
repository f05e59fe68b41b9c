/*
 * Creates ResetTemporaryMementoUseCase objects around a MementoRepository, either resolved by the
 * provider in get() or handed directly to newInstance.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetTemporaryMementoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private ResetTemporaryMementoUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetTemporaryMementoUseCase get() {
    // The repository is fetched and cast on each call, so every get() yields a new use case
    // instance.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetTemporaryMementoUseCase_Factory create(
      Provider repositoryProvider) {
    return new ResetTemporaryMementoUseCase_Factory(repositoryProvider);
  }

  public static ResetTemporaryMementoUseCase newInstance(MementoRepository repository) {
    return new ResetTemporaryMementoUseCase(repository);
  }
}
