/*
 * Keeps MainFragmentViewModel's fully qualified name as a string key, with a typed field that only
 * references the class.
 */
package galnenor.splash.presentation.viewmodel;

public final class MainFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainFragmentViewModel keepFieldType; // Never read

  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.MainFragmentViewModel";
}
