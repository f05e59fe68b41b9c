/*
 * Contract that the component implements to fill a ProjectsListFragment's fields.
 */
package galnenor.ui.fragments;

public interface ProjectsListFragment_GeneratedInjector {
  void injectProjectsListFragment(ProjectsListFragment projectsListFragment);
}
