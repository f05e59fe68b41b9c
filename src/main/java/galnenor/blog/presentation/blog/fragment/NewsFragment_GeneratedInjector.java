/*
 * Entry point a component implements to inject members into a NewsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
