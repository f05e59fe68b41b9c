/*
 * Stores MyArtsViewModel's class name as a string key for the Binds binding.
 */
package galnenor.arts.ui.viewmodel;

public final class MyArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.arts.ui.viewmodel.MyArtsViewModel";

  static MyArtsViewModel keepFieldType;
}
