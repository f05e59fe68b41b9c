/*
 * Stores MyArtsViewModel's class name as a string key for the Provide binding.
 */
package galnenor.arts.ui.viewmodel;

public final class MyArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.arts.ui.viewmodel.MyArtsViewModel";

  static MyArtsViewModel keepFieldType;
}
