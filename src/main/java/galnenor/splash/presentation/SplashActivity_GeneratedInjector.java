/*
 * Declares the call Hilt_SplashActivity makes on its activity component to fill a SplashActivity's
 * fields.
 */
package galnenor.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
