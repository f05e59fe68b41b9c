package galnenor.art.presentation.viewmodel;

/**
 * Holds the class name used as a lazy map key.
 */
@SuppressWarnings("cast")
public final class MyArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyArtsViewModel keepFieldType = null;

  /**
   * Must equal MyArtsViewModel's fully qualified name; a rename or move leaves it stale.
   */
  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.MyArtsViewModel";
}
