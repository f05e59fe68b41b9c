/*
 * Builds AddUndoUseCase from a MementoRepository and a ResetRedoUseCase, both resolved from
 * providers on each get(); newInstance lets a caller construct it from objects already in hand.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddUndoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider resetRedoUseCaseProvider;

  private AddUndoUseCase_Factory(Provider repositoryProvider,
      Provider resetRedoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetRedoUseCaseProvider = resetRedoUseCaseProvider;
  }

  @Override
  public AddUndoUseCase get() {
    // A fresh use case is made per call, after first fetching the repository and then the
    // redo-reset use case.
    return newInstance((MementoRepository) repositoryProvider.get(), (ResetRedoUseCase) resetRedoUseCaseProvider.get());
  }

  public static AddUndoUseCase_Factory create(
      Provider repositoryProvider,
      Provider resetRedoUseCaseProvider) {
    return new AddUndoUseCase_Factory(repositoryProvider, resetRedoUseCaseProvider);
  }

  public static AddUndoUseCase newInstance(MementoRepository repository, ResetRedoUseCase rruc) {
    return new AddUndoUseCase(repository, rruc);
  }
}
