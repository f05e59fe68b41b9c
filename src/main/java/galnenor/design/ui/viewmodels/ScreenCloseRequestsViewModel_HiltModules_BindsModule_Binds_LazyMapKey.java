/*
 * Holds ScreenCloseRequestsViewModel's fully qualified name as a string key. The typed static
 * field keeps a reference to the class itself.
 */
package galnenor.design.ui.viewmodels;

public final class ScreenCloseRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel";

  static ScreenCloseRequestsViewModel keepFieldType;
}
