/*
 * Keeps MaskImageViewModel's fully qualified name as a string key, next to a field typed as that
 * class.
 */
package galnenor.feature.aida.ui.mask;

public final class MaskImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.feature.aida.ui.mask.MaskImageViewModel";

  static MaskImageViewModel keepFieldType;
}
