package galnenor.design.domain.memento;

import ir.tapsell.plus.an1;

/**
 * Each get call creates a fresh GetTemporaryMementoUseCase. The repository provider is read every
 * time and never cached here.
 */
public final class GetTemporaryMementoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetTemporaryMementoUseCase_Factory(
      an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTemporaryMementoUseCase get() {
    return newInstance((MementoRepository) repositoryProvider.get());
  }

  public static GetTemporaryMementoUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetTemporaryMementoUseCase_Factory(repositoryProvider);
  }

  public static GetTemporaryMementoUseCase newInstance(MementoRepository repository) {
    return new GetTemporaryMementoUseCase(repository);
  }
}
