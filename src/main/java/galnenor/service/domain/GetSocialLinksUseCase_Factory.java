package galnenor.service.domain;

import ir.tapsell.plus.an1;

public final class GetSocialLinksUseCase_Factory implements an1 {
  private final an1 socialLinksRepositoryProvider;

  private GetSocialLinksUseCase_Factory(an1 socialLinksRepositoryProvider) {
    this.socialLinksRepositoryProvider = socialLinksRepositoryProvider;
  }

  public static GetSocialLinksUseCase_Factory create(an1 socialLinksRepositoryProvider) {
    return new GetSocialLinksUseCase_Factory(socialLinksRepositoryProvider);
  }

  public static GetSocialLinksUseCase newInstance(SocialLinksRepository socialLinksRepository) {
    return new GetSocialLinksUseCase(socialLinksRepository);
  }

  @Override
  public GetSocialLinksUseCase get() {
    // The repository provider is consulted on every call. Its result must be a
    // SocialLinksRepository, or the cast throws ClassCastException.
    return newInstance((SocialLinksRepository) socialLinksRepositoryProvider.get());
  }
}
