/*
 * Declares the one method through which a ShapesFragment is handed its dependencies.
 */
package galnenor.design.ui.screens.sticker.shape;

public interface ShapesFragment_GeneratedInjector {
  void injectShapesFragment(ShapesFragment shapesFragment);
}
