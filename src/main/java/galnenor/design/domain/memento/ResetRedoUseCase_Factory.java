package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call returns a new ResetRedoUseCase and reads the repository provider again.
 */
public final class ResetRedoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private ResetRedoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetRedoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetRedoUseCase_Factory create(
      an1 repositoryProvider) {
    return new ResetRedoUseCase_Factory(repositoryProvider);
  }

  public static ResetRedoUseCase newInstance(MementoRepository repository) {
    return new ResetRedoUseCase(repository);
  }
}
