/*
 * Declares the one method through which a DrawingFragment is handed its dependencies.
 */
package galnenor.design.ui.screens.sticker.paint;

public interface DrawingFragment_GeneratedInjector {
  void injectDrawingFragment(DrawingFragment drawingFragment);
}
