/*
 * Builds SetAccountUseCase objects for the dependency graph. create stores a provider of the
 * account repository, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the constructor directly.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.AccountRepository;

public final class SetAccountUseCase_Factory implements Factory {
  private final Provider accountRepositoryProvider;

  private SetAccountUseCase_Factory(Provider accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetAccountUseCase get() {
    // The provider is untyped, so its result is cast to AccountRepository, and any other type
    // fails here with ClassCastException.
    return newInstance((AccountRepository) accountRepositoryProvider.get());
  }

  public static SetAccountUseCase_Factory create(
      Provider accountRepositoryProvider) {
    return new SetAccountUseCase_Factory(accountRepositoryProvider);
  }

  public static SetAccountUseCase newInstance(AccountRepository accountRepository) {
    return new SetAccountUseCase(accountRepository);
  }
}
