package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call returns a new ResetUndoUseCase and reads the repository provider again.
 */
public final class ResetUndoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private ResetUndoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetUndoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetUndoUseCase_Factory create(
      an1 repositoryProvider) {
    return new ResetUndoUseCase_Factory(repositoryProvider);
  }

  public static ResetUndoUseCase newInstance(MementoRepository repository) {
    return new ResetUndoUseCase(repository);
  }
}
