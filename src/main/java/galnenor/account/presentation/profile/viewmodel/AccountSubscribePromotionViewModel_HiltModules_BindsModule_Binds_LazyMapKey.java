/*
 * Keeps the view model's fully qualified class name as a key string, beside a static field of its
 * type.
 */
package galnenor.account.presentation.profile.viewmodel;

public final class AccountSubscribePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel";

  static AccountSubscribePromotionViewModel keepFieldType;
}
