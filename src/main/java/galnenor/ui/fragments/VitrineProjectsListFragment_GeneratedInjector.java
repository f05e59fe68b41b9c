/*
 * Contract that the component implements to fill a VitrineProjectsListFragment's fields.
 */
package galnenor.ui.fragments;

public interface VitrineProjectsListFragment_GeneratedInjector {
  void injectVitrineProjectsListFragment(VitrineProjectsListFragment vitrineProjectsListFragment);
}
