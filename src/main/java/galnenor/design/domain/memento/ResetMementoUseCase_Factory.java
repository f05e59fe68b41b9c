package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call returns a new ResetMementoUseCase and reads the repository provider again.
 */
public final class ResetMementoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private ResetMementoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetMementoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetMementoUseCase_Factory create(
      an1 repositoryProvider) {
    return new ResetMementoUseCase_Factory(repositoryProvider);
  }

  public static ResetMementoUseCase newInstance(MementoRepository repository) {
    return new ResetMementoUseCase(repository);
  }
}
