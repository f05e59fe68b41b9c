/*
 * A one-method contract for injecting fields into an AidaOptionSelectorScreen instance.
 */
package galnenor.feature.aida.ui.selector;

public interface AidaOptionSelectorScreen_GeneratedInjector {
  void injectAidaOptionSelectorScreen(AidaOptionSelectorScreen aidaOptionSelectorScreen);
}
