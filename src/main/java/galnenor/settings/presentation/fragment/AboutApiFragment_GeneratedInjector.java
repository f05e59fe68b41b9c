/*
 * Lets a component that implements it populate an AboutApiFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface AboutApiFragment_GeneratedInjector {
  void injectAboutApiFragment(AboutApiFragment aboutApiFragment);
}
