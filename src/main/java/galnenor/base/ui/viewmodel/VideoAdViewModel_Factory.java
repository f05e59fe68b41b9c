/*
 * Builds VideoAdViewModel from three use-case providers plus an AdHolderType that the caller
 * supplies. create stores the providers. get resolves each provider on every call and passes the
 * results, together with the holder type, to newInstance, which calls the constructor directly.
 * The providers are held without type parameters, so get casts each value to its use-case type.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Provider;

import galnenor.base.domain.usecase.GetAdHolderShownVideoCountUseCase;
import galnenor.base.domain.usecase.SetAdHolderShownVideoUseCase;
import galnenor.base.ui.common.fragment.AdHolderType;
import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Does not implement Provider, because get needs an AdHolderType at call time; it is reached
 * through
 * VideoAdViewModel_AssistedFactory_Impl.
 */
public final class VideoAdViewModel_Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private final Provider setAdHolderShownVideoUseCaseProvider;

  private final Provider getAdHolderShownVideoCountUseCaseProvider;

  /**
   * The constructor is private, so the only way to get an instance is through create.
   */
  private VideoAdViewModel_Factory(Provider shouldShowAdUseCaseProvider,
      Provider setAdHolderShownVideoUseCaseProvider,
      Provider getAdHolderShownVideoCountUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
    this.setAdHolderShownVideoUseCaseProvider = setAdHolderShownVideoUseCaseProvider;
    this.getAdHolderShownVideoCountUseCaseProvider = getAdHolderShownVideoCountUseCaseProvider;
  }

  /**
   * The argument order puts adHolderType third, between the shown-video setter and the shown-count
   * getter, matching newInstance. Each cast throws ClassCastException if its provider yields a
   * different type.
   */
  public VideoAdViewModel get(AdHolderType adHolderType) {
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get(),
        (SetAdHolderShownVideoUseCase) setAdHolderShownVideoUseCaseProvider.get(), adHolderType,
        (GetAdHolderShownVideoCountUseCase) getAdHolderShownVideoCountUseCaseProvider.get());
  }

  public static VideoAdViewModel_Factory create(Provider shouldShowAdUseCaseProvider,
      Provider setAdHolderShownVideoUseCaseProvider,
      Provider getAdHolderShownVideoCountUseCaseProvider) {
    return new VideoAdViewModel_Factory(shouldShowAdUseCaseProvider, setAdHolderShownVideoUseCaseProvider, getAdHolderShownVideoCountUseCaseProvider);
  }

  /**
   * Needs no providers, so it can build the view model from use-case objects already in hand.
   */
  public static VideoAdViewModel newInstance(GetShouldShowAdUseCase shouldShowAdUseCase,
      SetAdHolderShownVideoUseCase setAdHolderShownVideoUseCase, AdHolderType adHolderType,
      GetAdHolderShownVideoCountUseCase getAdHolderShownVideoCountUseCase) {
    return new VideoAdViewModel(shouldShowAdUseCase, setAdHolderShownVideoUseCase, adHolderType, getAdHolderShownVideoCountUseCase);
  }
}
