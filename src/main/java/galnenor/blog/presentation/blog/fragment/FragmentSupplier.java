/*
 * Packs four zero-argument lambdas into one class: id chooses which body runs and target holds the
 * object it acts on.
 */
package galnenor.blog.presentation.blog.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galnenor.base.domain.DeferredDataKt;

import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel;

public final class FragmentSupplier implements Function0 {
  // selects which callback invoke() forwards to
  public final int id;
  public final Object target;

  public FragmentSupplier(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int id = this.id;
    Object obj = this.target;
    // Ids 0 to 2 map to fixed cases, and any other id, such as 3, falls to default, which reports
    // whether the posts list is non-null and non-empty.
    switch (id) {
      case 0:
        return Boolean.valueOf(DeferredDataKt.isRetrieved(((PostDetailsViewModel.State) obj).getPostDetails()));
      case 1:
        ((PostDetailsFragment) obj).hideToolbarButton();
        return Unit.INSTANCE;
      case 2:
        return ((PostsFragment) obj).requireActivity();
      default:
        List data = ((BasePostsViewModel.State) obj).getPosts().getData();
        return Boolean.valueOf(data != null && !data.isEmpty());
    }
  }
}
