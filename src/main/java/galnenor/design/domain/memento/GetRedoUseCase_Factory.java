package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Every get call builds a new GetRedoUseCase from the current repository provider value.
 */
public final class GetRedoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetRedoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRedoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetRedoUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetRedoUseCase_Factory(repositoryProvider);
  }

  public static GetRedoUseCase newInstance(MementoRepository repository) {
    return new GetRedoUseCase(repository);
  }
}
