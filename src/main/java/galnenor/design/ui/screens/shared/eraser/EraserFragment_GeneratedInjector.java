/*
 * Declares the method a component implements to inject an EraserFragment's members.
 */
package galnenor.design.ui.screens.shared.eraser;

public interface EraserFragment_GeneratedInjector {
   void injectEraserFragment(EraserFragment fragment);
}
