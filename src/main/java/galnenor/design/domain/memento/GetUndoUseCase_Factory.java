package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Every get call builds a new GetUndoUseCase from the current repository provider value.
 */
public final class GetUndoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetUndoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUndoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetUndoUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetUndoUseCase_Factory(repositoryProvider);
  }

  public static GetUndoUseCase newInstance(MementoRepository repository) {
    return new GetUndoUseCase(repository);
  }
}
