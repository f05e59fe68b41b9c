/*
 * Lets a component that implements it populate an AboutFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
