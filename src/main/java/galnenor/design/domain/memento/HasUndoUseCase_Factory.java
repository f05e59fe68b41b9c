package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Every get call builds a new HasUndoUseCase from the current repository provider value.
 */
public final class HasUndoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private HasUndoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasUndoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static HasUndoUseCase_Factory create(
      an1 repositoryProvider) {
    return new HasUndoUseCase_Factory(repositoryProvider);
  }

  public static HasUndoUseCase newInstance(MementoRepository repository) {
    return new HasUndoUseCase(repository);
  }
}
