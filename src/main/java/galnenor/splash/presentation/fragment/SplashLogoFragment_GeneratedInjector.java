/*
 * Declares the hook a component calls to inject a SplashLogoFragment's fields.
 */
package galnenor.splash.presentation.fragment;

public interface SplashLogoFragment_GeneratedInjector {
  void injectSplashLogoFragment(SplashLogoFragment splashLogoFragment);
}
