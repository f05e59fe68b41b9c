/*
 * Creates AddRedoUseCase objects around the MementoRepository taken from the provider; newInstance
 * builds one from a repository already in hand.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddRedoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private AddRedoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddRedoUseCase get() {
    // A new AddRedoUseCase is constructed on every get(); the factory keeps no instance.
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static AddRedoUseCase_Factory create(
      Provider repositoryProvider) {
    return new AddRedoUseCase_Factory(repositoryProvider);
  }

  public static AddRedoUseCase newInstance(MementoRepository repository) {
    return new AddRedoUseCase(repository);
  }
}
