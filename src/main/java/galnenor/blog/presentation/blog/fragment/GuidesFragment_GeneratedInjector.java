/*
 * Entry point a component implements to inject members into a GuidesFragment.
 */
package galnenor.blog.presentation.blog.fragment;

public interface GuidesFragment_GeneratedInjector {
  void injectGuidesFragment(GuidesFragment guidesFragment);
}
