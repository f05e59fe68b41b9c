/*
 * Declares the single call Hilt_ComposeActivity makes on its activity component to fill a
 * ComposeActivity's fields.
 */
package galnenor.splash.presentation;

public interface ComposeActivity_GeneratedInjector {
  void injectComposeActivity(ComposeActivity composeActivity);
}
