/*
 * Declares the hook through which a component fills an AidaModelDetailsScreen's injected members.
 */
package galnenor.feature.aida.ui.detail;

public interface AidaModelDetailsScreen_GeneratedInjector {
  void injectAidaModelDetailsScreen(AidaModelDetailsScreen aidaModelDetailsScreen);
}
