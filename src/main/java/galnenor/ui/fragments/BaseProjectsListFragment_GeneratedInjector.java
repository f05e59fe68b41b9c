/*
 * Contract that the component implements to fill a BaseProjectsListFragment's fields.
 */
package galnenor.ui.fragments;

public interface BaseProjectsListFragment_GeneratedInjector {
  void injectBaseProjectsListFragment(BaseProjectsListFragment baseProjectsListFragment);
}
