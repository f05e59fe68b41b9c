/*
 * Keeps MainFragmentViewModel's fully qualified name as a string key, with a typed field
 * referencing the class.
 */
package galnenor.splash.presentation.viewmodel;

public final class MainFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainFragmentViewModel keepFieldType; // Never read

  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.MainFragmentViewModel";
}
