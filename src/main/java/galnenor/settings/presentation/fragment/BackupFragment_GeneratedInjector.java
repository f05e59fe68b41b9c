/*
 * Lets a component that implements it populate a BackupFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface BackupFragment_GeneratedInjector {
  void injectBackupFragment(BackupFragment backupFragment);
}
