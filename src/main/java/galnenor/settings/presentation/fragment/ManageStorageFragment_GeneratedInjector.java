/*
 * Lets a component that implements it populate a ManageStorageFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface ManageStorageFragment_GeneratedInjector {
  void injectManageStorageFragment(ManageStorageFragment manageStorageFragment);
}
