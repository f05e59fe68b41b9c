/*
 * Declares the single method through which a LoadProjectFragment receives its injected members.
 */
package galnenor.design.ui.screens.other.project;

public interface LoadProjectFragment_GeneratedInjector {
  void injectLoadProjectFragment(LoadProjectFragment loadProjectFragment);
}
