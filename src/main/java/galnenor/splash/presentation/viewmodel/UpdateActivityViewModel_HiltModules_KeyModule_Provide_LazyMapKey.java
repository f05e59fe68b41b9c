/*
 * Stores UpdateActivityViewModel's fully qualified class name as the string map key for the key
 * module.
 */
package galnenor.splash.presentation.viewmodel;

public final class UpdateActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.UpdateActivityViewModel";

  static UpdateActivityViewModel keepFieldType;
}
