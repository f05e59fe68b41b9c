/*
 * Declares the hook a component calls to inject a MainFragment's fields.
 */
package galnenor.splash.presentation.fragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
