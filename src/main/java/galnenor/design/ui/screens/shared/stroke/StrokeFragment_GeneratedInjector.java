/*
 * Declares one method that takes a StrokeFragment to inject its dependencies.
 */
package galnenor.design.ui.screens.shared.stroke;

public interface StrokeFragment_GeneratedInjector {
  void injectStrokeFragment(StrokeFragment strokeFragment);
}
