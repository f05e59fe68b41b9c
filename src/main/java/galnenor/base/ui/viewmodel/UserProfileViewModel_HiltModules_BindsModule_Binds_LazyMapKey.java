/*
 * Pairs the fully qualified name of UserProfileViewModel, held as a string, with a static field
 * declared as that type.
 */
package galnenor.base.ui.viewmodel;

public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.base.ui.viewmodel.UserProfileViewModel";
}
