/*
 * Keeps DownloadArtViewModel's fully qualified name as a string next to a field declared with that
 * class's type.
 */
package galnenor.art.presentation.viewmodel;

public final class DownloadArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadArtViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.DownloadArtViewModel";
}
