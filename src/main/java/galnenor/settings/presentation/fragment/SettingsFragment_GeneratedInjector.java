/*
 * Lets a component that implements it populate a SettingsFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
