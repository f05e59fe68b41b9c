package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new ExploreTalarUseCase around whatever repositoryProvider.get() returns;
 * the cast fails unless that is a TalarRepository.
 */
public final class ExploreTalarUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private ExploreTalarUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreTalarUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static ExploreTalarUseCase_Factory create(
      an1 repositoryProvider) {
    return new ExploreTalarUseCase_Factory(repositoryProvider);
  }

  public static ExploreTalarUseCase newInstance(TalarRepository repository) {
    return new ExploreTalarUseCase(repository);
  }
}
