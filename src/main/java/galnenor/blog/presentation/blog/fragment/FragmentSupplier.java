package galnenor.blog.presentation.blog.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel;

/**
 * The target's type depends on id: 0 PostDetailsViewModel.State, 1 PostDetailsFragment, 2
 * PostsFragment, and any other value BasePostsViewModel.State. A mismatch throws
 * ClassCastException.
 */
public final class FragmentSupplier implements Function0 {
  // selects which callback invoke() forwards to
  public final int id;
  public final Object target;

  public FragmentSupplier(Object obj, int id) {
    this.id = id;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    int id = this.id;
    Object obj = this.target;
    switch (id) {
      case 0:
        return PostDetailsFragment$onViewCreated$3.provideFromState((PostDetailsViewModel.State) obj);
      case 1:
        return PostDetailsFragment$onViewCreated$3.provideFromFragment((PostDetailsFragment) obj);
      case 2:
        return PostsFragment$onViewCreated$4.provideFromFragment((PostsFragment) obj);
      default:
        return PostsFragment$onViewCreated$5.provideFromState((BasePostsViewModel.State) obj);
    }
  }
}
