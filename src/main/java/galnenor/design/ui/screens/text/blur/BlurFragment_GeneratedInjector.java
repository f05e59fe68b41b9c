/*
 * Declares one method that receives a BlurFragment to fill with dependencies.
 */
package galnenor.design.ui.screens.text.blur;

public interface BlurFragment_GeneratedInjector {
  void injectBlurFragment(BlurFragment blurFragment);
}
