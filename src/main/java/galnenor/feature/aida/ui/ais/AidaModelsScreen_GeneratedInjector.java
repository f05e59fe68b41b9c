/*
 * Declares the method a component implements to inject fields into an AidaModelsScreen.
 */
package galnenor.feature.aida.ui.ais;

public interface AidaModelsScreen_GeneratedInjector {
  void injectAidaModelsScreen(AidaModelsScreen aidaModelsScreen);
}
