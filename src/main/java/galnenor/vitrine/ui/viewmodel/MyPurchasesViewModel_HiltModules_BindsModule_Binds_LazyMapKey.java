/*
 * Keeps MyPurchasesViewModel's fully qualified name as a plain string; keepFieldType is never
 * assigned here.
 */
package galnenor.vitrine.ui.viewmodel;

public final class MyPurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel";

  static MyPurchasesViewModel keepFieldType;
}
