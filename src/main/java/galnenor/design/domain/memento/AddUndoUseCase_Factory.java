package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call creates a new AddUndoUseCase from the repository and reset-redo providers, in that
 * order.
 */
public final class AddUndoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private final an1 resetRedoUseCaseProvider;

  private AddUndoUseCase_Factory(an1 repositoryProvider,
      an1 resetRedoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetRedoUseCaseProvider = resetRedoUseCaseProvider;
  }

  @Override
  public AddUndoUseCase get() {
    // A value of the wrong type from either provider throws ClassCastException.
    return newInstance((MementoRepository) repositoryProvider.get(), (ResetRedoUseCase) resetRedoUseCaseProvider.get());
  }

  public static AddUndoUseCase_Factory create(
      an1 repositoryProvider,
      an1 resetRedoUseCaseProvider) {
    return new AddUndoUseCase_Factory(repositoryProvider, resetRedoUseCaseProvider);
  }

  public static AddUndoUseCase newInstance(MementoRepository repository, ResetRedoUseCase rruc) {
    return new AddUndoUseCase(repository, rruc);
  }
}
