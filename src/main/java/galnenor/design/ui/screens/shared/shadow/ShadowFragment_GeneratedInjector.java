/*
 * Declares one method that takes a ShadowFragment to inject its dependencies.
 */
package galnenor.design.ui.screens.shared.shadow;

public interface ShadowFragment_GeneratedInjector {
  void injectShadowFragment(ShadowFragment shadowFragment);
}
