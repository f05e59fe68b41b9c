package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call yields a fresh ResetTemporaryMementoUseCase. The repository provider is read every
 * time and nothing is held here.
 */
public final class ResetTemporaryMementoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private ResetTemporaryMementoUseCase_Factory(
      an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetTemporaryMementoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static ResetTemporaryMementoUseCase_Factory create(
      an1 repositoryProvider) {
    return new ResetTemporaryMementoUseCase_Factory(repositoryProvider);
  }

  public static ResetTemporaryMementoUseCase newInstance(MementoRepository repository) {
    return new ResetTemporaryMementoUseCase(repository);
  }
}
