/*
 * Entry point a component implements to inject members into a PostDetailsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

public interface PostDetailsFragment_GeneratedInjector {
  void injectPostDetailsFragment(PostDetailsFragment postDetailsFragment);
}
