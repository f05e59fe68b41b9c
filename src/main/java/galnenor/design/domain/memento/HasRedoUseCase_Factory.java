package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Every get call builds a new HasRedoUseCase from the current repository provider value.
 */
public final class HasRedoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private HasRedoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasRedoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static HasRedoUseCase_Factory create(
      an1 repositoryProvider) {
    return new HasRedoUseCase_Factory(repositoryProvider);
  }

  public static HasRedoUseCase newInstance(MementoRepository repository) {
    return new HasRedoUseCase(repository);
  }
}
