/*
 * Holds ProfileMainViewModel's full class name as a string key, plus an unset static field that
 * references the type.
 */
package galnenor.account.presentation.profile.viewmodel;

public final class ProfileMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileMainViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel";
}
