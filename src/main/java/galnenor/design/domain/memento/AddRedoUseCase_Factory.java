package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call builds a new AddRedoUseCase around whatever the repository provider returns at
 * that moment.
 */
public final class AddRedoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private AddRedoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddRedoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static AddRedoUseCase_Factory create(
      an1 repositoryProvider) {
    return new AddRedoUseCase_Factory(repositoryProvider);
  }

  public static AddRedoUseCase newInstance(MementoRepository repository) {
    return new AddRedoUseCase(repository);
  }
}
