package galnenor.base.ui.viewmodel;

// Holds the view model's class name as the key for its lazy map binding.
public final class PermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PermissionViewModel keepFieldType;

  /**
   * This must stay equal to the view model's fully qualified class name if that class moves.
   */
  public static String lazyClassKeyName = "galnenor.base.ui.viewmodel.PermissionViewModel";
}
