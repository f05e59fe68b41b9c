/*
 * Stores the payment view model's fully qualified class name as a string key.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrinePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VitrinePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel";
}
