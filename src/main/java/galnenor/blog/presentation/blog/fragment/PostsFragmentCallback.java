/*
 * One-argument callback that routes its value to a PostsFragment method chosen by id and always
 * returns Unit.
 */
package galnenor.blog.presentation.blog.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel;

public final class PostsFragmentCallback implements Function1 {
  // selects which callback invoke() forwards to
  public final int id;
  public final PostsFragment fragment;

  public PostsFragmentCallback(PostsFragment postsFragment, int id) {
    this.id = id;
    this.fragment = postsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // Id 0 expects a List, 1 a Boolean that is unboxed, and any other id a State; an argument of
    // the wrong type throws ClassCastException.
    switch (this.id) {
      case 0:
        this.fragment.updatePosts((List) obj);
        return Unit.INSTANCE;
      case 1:
        this.fragment.reloadPosts(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
      default:
        this.fragment.applyState((BasePostsViewModel.State) obj);
        return Unit.INSTANCE;
    }
  }
}
