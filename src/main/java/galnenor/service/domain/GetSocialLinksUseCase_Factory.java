/*
 * Produces a GetSocialLinksUseCase around a SocialLinksRepository, taken either from the stored
 * provider when get runs or from a repository handed straight to newInstance.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSocialLinksUseCase_Factory implements Factory {
  private final Provider socialLinksRepositoryProvider;

  private GetSocialLinksUseCase_Factory(Provider socialLinksRepositoryProvider) {
    this.socialLinksRepositoryProvider = socialLinksRepositoryProvider;
  }

  public static GetSocialLinksUseCase_Factory create(Provider socialLinksRepositoryProvider) {
    return new GetSocialLinksUseCase_Factory(socialLinksRepositoryProvider);
  }

  public static GetSocialLinksUseCase newInstance(SocialLinksRepository socialLinksRepository) {
    return new GetSocialLinksUseCase(socialLinksRepository);
  }

  @Override
  public GetSocialLinksUseCase get() {
    // The provider is asked again on every call and its result is cast to SocialLinksRepository,
    // so a wrong type surfaces here as ClassCastException.
    return newInstance((SocialLinksRepository) socialLinksRepositoryProvider.get());
  }
}
