package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new GetMyPageUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class GetMyPageUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetMyPageUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyPageUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetMyPageUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetMyPageUseCase_Factory(repositoryProvider);
  }

  public static GetMyPageUseCase newInstance(TalarRepository repository) {
    return new GetMyPageUseCase(repository);
  }
}
