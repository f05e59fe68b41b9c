/*
 * Builds ProductCommentReactionViewModel objects from a provider for the reaction use case and a
 * provider for the like-change setter. create() stores both providers. Each get() call casts one
 * object from each provider and passes them to newInstance, which calls the view model constructor
 * in the same argument order.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.domain.usecase.ReactToCommentUseCase;
import galnenor.vitrine.domain.usecase.SetCommentLikeChangeUseCase;

public final class ProductCommentReactionViewModel_Factory implements Factory {
  private final Provider reactToCommentUseCaseProvider;

  private final Provider setCommentLikeChangeUseCaseProvider;

  private ProductCommentReactionViewModel_Factory(
      Provider reactToCommentUseCaseProvider,
      Provider setCommentLikeChangeUseCaseProvider) {
    this.reactToCommentUseCaseProvider = reactToCommentUseCaseProvider;
    this.setCommentLikeChangeUseCaseProvider = setCommentLikeChangeUseCaseProvider;
  }

  @Override
  public ProductCommentReactionViewModel get() {
    // The reaction provider is asked before the like-change provider. A result of the wrong type
    // makes the cast throw ClassCastException before any view model exists.
    return newInstance((ReactToCommentUseCase) reactToCommentUseCaseProvider.get(), (SetCommentLikeChangeUseCase) setCommentLikeChangeUseCaseProvider.get());
  }

  public static ProductCommentReactionViewModel_Factory create(
      Provider reactToCommentUseCaseProvider,
      Provider setCommentLikeChangeUseCaseProvider) {
    return new ProductCommentReactionViewModel_Factory(reactToCommentUseCaseProvider, setCommentLikeChangeUseCaseProvider);
  }

  public static ProductCommentReactionViewModel newInstance(ReactToCommentUseCase reactToCommentUseCase,
      SetCommentLikeChangeUseCase setCommentLikeChangeUseCase) {
    return new ProductCommentReactionViewModel(reactToCommentUseCase, setCommentLikeChangeUseCase);
  }
}
