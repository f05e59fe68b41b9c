/*
 * Contract the activity component implements so Hilt_SettingsActivity can populate a
 * SettingsActivity's fields.
 */
package galnenor.settings.presentation;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
