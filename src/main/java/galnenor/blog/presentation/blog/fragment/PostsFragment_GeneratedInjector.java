/*
 * Entry point a component implements to inject members into a PostsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
