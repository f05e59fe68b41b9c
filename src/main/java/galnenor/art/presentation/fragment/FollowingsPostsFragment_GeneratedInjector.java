/*
 * Declares how a component injects dependencies into a FollowingsPostsFragment.
 */
package galnenor.art.presentation.fragment;

public interface FollowingsPostsFragment_GeneratedInjector {
  void injectFollowingsPostsFragment(FollowingsPostsFragment followingsPostsFragment);
}
