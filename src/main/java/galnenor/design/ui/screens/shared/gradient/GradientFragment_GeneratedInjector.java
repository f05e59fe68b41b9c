/*
 * Declares one method that takes a GradientFragment for injection.
 */
package galnenor.design.ui.screens.shared.gradient;

public interface GradientFragment_GeneratedInjector {
  void injectGradientFragment(GradientFragment gradientFragment);
}
