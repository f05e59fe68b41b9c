/*
 * Records SubmitArtViewModel's fully qualified class name as a string key, with a field of that
 * type.
 */
package galnenor.art.presentation.viewmodel;

public final class SubmitArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.SubmitArtViewModel";

  static SubmitArtViewModel keepFieldType;
}
