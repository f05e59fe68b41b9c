/*
 * Stores the single-product view model's fully qualified class name as a string key.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VitrineProductViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineProductViewModel";
}
