/*
 * Single-argument callback that forwards its argument to one of three PostDetailsFragment
 * handlers, chosen by id, and returns Unit.
 */
package galnenor.blog.presentation.blog.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.blog.domain.PostDetail;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel;

public final class PostDetailsCallback implements Function1 {
  // selects which callback invoke() forwards to
  public final int id;
  public final PostDetailsFragment fragment;

  public PostDetailsCallback(PostDetailsFragment postDetailsFragment, int id) {
    this.id = id;
    this.fragment = postDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // Id 0 casts to State and 1 to PostDetail; any other id, for example 2, unboxes a Boolean, so
    // a null argument there throws NullPointerException.
    switch (this.id) {
      case 0:
        this.fragment.onStateUpdated((PostDetailsViewModel.State) obj);
        return Unit.INSTANCE;
      case 1:
        this.fragment.onPostDetailLoaded((PostDetail) obj);
        return Unit.INSTANCE;
      default:
        this.fragment.handleRetryState(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
  }
}
