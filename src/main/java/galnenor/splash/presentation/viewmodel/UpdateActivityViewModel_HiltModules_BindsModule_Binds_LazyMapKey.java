/*
 * Stores UpdateActivityViewModel's fully qualified class name as the string map key for the binds
 * module.
 */
package galnenor.splash.presentation.viewmodel;

public final class UpdateActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.UpdateActivityViewModel";

  static UpdateActivityViewModel keepFieldType;
}
