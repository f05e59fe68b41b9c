/*
 * Contract that the activity component implements to fill a ProjectsActivity's fields.
 */
package galnenor.ui;

public interface ProjectsActivity_GeneratedInjector {
  void injectProjectsActivity(ProjectsActivity projectsActivity);
}
