/*
 * Keeps ArtViewModel's fully qualified name as a string and a field typed to that class.
 */
package galnenor.art.presentation.viewmodel;

public final class ArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArtViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.ArtViewModel";
}
