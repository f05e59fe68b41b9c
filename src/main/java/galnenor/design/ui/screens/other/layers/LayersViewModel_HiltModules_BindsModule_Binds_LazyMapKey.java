/*
 * Pairs the fully qualified LayersViewModel class name, as a string, with a static field of that
 * type.
 */
package galnenor.design.ui.screens.other.layers;

public final class LayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LayersViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.other.layers.LayersViewModel";
}
