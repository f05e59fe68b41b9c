/*
 * Keeps DeleteArtViewModel's fully qualified name as a string next to a field typed to that class.
 */
package galnenor.art.presentation.viewmodel;

public final class DeleteArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteArtViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.DeleteArtViewModel";
}
