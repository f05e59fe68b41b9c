/*
 * Assembles a QuoteViewModel from seven dependencies. create stores seven providers in the fields.
 * Each get call asks every provider once, casts each raw result to its expected type, and hands
 * them to newInstance in a fixed order. newInstance calls the QuoteViewModel constructor. Each get
 * call therefore builds a new view model, though its dependencies may be shared if a provider
 * returns the same object each time.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.quote.DeleteQuotesUseCase;
import galnenor.design.domain.quote.GetQuotesUseCase;
import galnenor.design.domain.quote.GetSavedQuotesUseCase;
import galnenor.design.domain.quote.SaveQuotesUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;

public final class QuoteViewModel_Factory implements Factory {
  private final Provider getQuotesUseCaseProvider;

  private final Provider saveQuotesUseCaseProvider;

  private final Provider deleteQuotesUseCaseProvider;

  private final Provider getSavedQuotesUseCaseProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider closeRequestedUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  /**
   * The private constructor leaves create as the only way to build this factory. The parameter
   * order must match the field order and the newInstance argument order: all seven are untyped
   * Provider values, so a swap would compile but fail at the casts in get.
   */
  private QuoteViewModel_Factory(Provider getQuotesUseCaseProvider,
      Provider saveQuotesUseCaseProvider,
      Provider deleteQuotesUseCaseProvider,
      Provider getSavedQuotesUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider closeRequestedUseCaseProvider,
      Provider adListViewModelDelegateProvider) {
    this.getQuotesUseCaseProvider = getQuotesUseCaseProvider;
    this.saveQuotesUseCaseProvider = saveQuotesUseCaseProvider;
    this.deleteQuotesUseCaseProvider = deleteQuotesUseCaseProvider;
    this.getSavedQuotesUseCaseProvider = getSavedQuotesUseCaseProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.closeRequestedUseCaseProvider = closeRequestedUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public QuoteViewModel get() {
    // Providers are read left to right on every call. A raw Provider returning the wrong type
    // throws ClassCastException here, at get time, rather than when the factory is created.
    return newInstance((GetQuotesUseCase) getQuotesUseCaseProvider.get(), (SaveQuotesUseCase) saveQuotesUseCaseProvider.get(), (DeleteQuotesUseCase) deleteQuotesUseCaseProvider.get(), (GetSavedQuotesUseCase) getSavedQuotesUseCaseProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (SetScreenCloseRequestedUseCase) closeRequestedUseCaseProvider.get(), (QuoteAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static QuoteViewModel_Factory create(
      Provider getQuotesUseCaseProvider,
      Provider saveQuotesUseCaseProvider,
      Provider deleteQuotesUseCaseProvider,
      Provider getSavedQuotesUseCaseProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider closeRequestedUseCaseProvider,
      Provider adListViewModelDelegateProvider) {
    return new QuoteViewModel_Factory(getQuotesUseCaseProvider, saveQuotesUseCaseProvider, deleteQuotesUseCaseProvider, getSavedQuotesUseCaseProvider, publishLayerUpdateUseCaseProvider, closeRequestedUseCaseProvider, adListViewModelDelegateProvider);
  }

  /**
   * Lets callers build a QuoteViewModel directly from dependencies they already hold, without
   * going through the providers; get calls it so that construction happens in one place.
   */
  public static QuoteViewModel newInstance(GetQuotesUseCase getQuotesUseCase,
      SaveQuotesUseCase saveQuotesUseCase, DeleteQuotesUseCase deleteQuotesUseCase,
      GetSavedQuotesUseCase getSavedQuotesUseCase,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      SetScreenCloseRequestedUseCase closeRequestedUseCase,
      QuoteAdListViewModelDelegate adListViewModelDelegate) {
    return new QuoteViewModel(getQuotesUseCase, saveQuotesUseCase, deleteQuotesUseCase, getSavedQuotesUseCase, publishLayerUpdateUseCase, closeRequestedUseCase, adListViewModelDelegate);
  }
}
