package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new GetTalarPostUseCase around whatever repositoryProvider.get() returns;
 * the cast fails unless that is a TalarRepository.
 */
public final class GetTalarPostUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetTalarPostUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTalarPostUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetTalarPostUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetTalarPostUseCase_Factory(repositoryProvider);
  }

  public static GetTalarPostUseCase newInstance(TalarRepository repository) {
    return new GetTalarPostUseCase(repository);
  }
}
