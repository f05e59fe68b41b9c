/*
 * Records ChangePasswordViewModel's fully qualified name as a key string, beside a static field of
 * that type.
 */
package galnenor.account.presentation.profile.viewmodel;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel";

  static ChangePasswordViewModel keepFieldType;
}
