/*
 * Creates ResetMementoUseCase objects wrapping the MementoRepository supplied by the provider, or
 * a repository passed straight to newInstance.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetMementoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private ResetMementoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetMementoUseCase get() {
    // Each get() resolves the repository and returns a newly constructed use case.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetMementoUseCase_Factory create(
      Provider repositoryProvider) {
    return new ResetMementoUseCase_Factory(repositoryProvider);
  }

  public static ResetMementoUseCase newInstance(MementoRepository repository) {
    return new ResetMementoUseCase(repository);
  }
}
