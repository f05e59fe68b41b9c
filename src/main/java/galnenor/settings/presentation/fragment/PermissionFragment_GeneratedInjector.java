/*
 * Lets a component that implements it populate a PermissionFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
