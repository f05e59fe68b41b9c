/*
 * Entry point a component implements to inject members into a TutorialsFragment.
 */
package galnenor.blog.presentation.blog.fragment;

public interface TutorialsFragment_GeneratedInjector {
  void injectTutorialsFragment(TutorialsFragment tutorialsFragment);
}
