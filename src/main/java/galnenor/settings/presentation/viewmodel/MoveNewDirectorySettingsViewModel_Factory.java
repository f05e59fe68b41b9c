/*
 * Builds MoveNewDirectorySettingsViewModel instances from one stored provider of
 * SetIsMovingDirectoryEnabledUseCase. The create method wraps that provider. Each get call fetches
 * a use case from it and hands that to newInstance, which calls the view model's constructor
 * directly.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase;

public final class MoveNewDirectorySettingsViewModel_Factory implements Factory {
  private final Provider setIsMovingDirectoryEnabledUseCaseProvider;

  private MoveNewDirectorySettingsViewModel_Factory(
      Provider setIsMovingDirectoryEnabledUseCaseProvider1) {
    setIsMovingDirectoryEnabledUseCaseProvider = setIsMovingDirectoryEnabledUseCaseProvider1;
  }

  public static MoveNewDirectorySettingsViewModel_Factory create(
      Provider setIsMovingDirectoryEnabledUseCaseProvider) {
    return new MoveNewDirectorySettingsViewModel_Factory(setIsMovingDirectoryEnabledUseCaseProvider);
  }

  public static MoveNewDirectorySettingsViewModel newInstance(
      SetIsMovingDirectoryEnabledUseCase setIsMovingDirectoryEnabledUseCase) {
    return new MoveNewDirectorySettingsViewModel(setIsMovingDirectoryEnabledUseCase);
  }

  @Override
  public MoveNewDirectorySettingsViewModel get() {
    // The provider is queried on every call, and each call yields a new view model. Its untyped
    // result is cast, so a provider of another type throws ClassCastException here.
    return newInstance((SetIsMovingDirectoryEnabledUseCase) setIsMovingDirectoryEnabledUseCaseProvider.get());
  }
}
