package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new SearchTalarUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class SearchTalarUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private SearchTalarUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchTalarUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static SearchTalarUseCase_Factory create(
      an1 repositoryProvider) {
    return new SearchTalarUseCase_Factory(repositoryProvider);
  }

  public static SearchTalarUseCase newInstance(TalarRepository repository) {
    return new SearchTalarUseCase(repository);
  }
}
