/*
 * Holds the ViewModel's class name as a string key, plus a static field typed as
 * AidaModelsViewModel that keeps a reference to that class.
 */
package galnenor.feature.aida.ui.ais;

public final class AidaModelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "galnenor.feature.aida.ui.ais.AidaModelsViewModel";

  static AidaModelsViewModel keepFieldType;
}
