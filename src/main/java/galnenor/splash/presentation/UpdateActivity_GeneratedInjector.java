/*
 * Declares the call Hilt_UpdateActivity makes on its activity component to fill an
 * UpdateActivity's fields.
 */
package galnenor.splash.presentation;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
