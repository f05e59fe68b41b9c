/*
 * Declares the single method a component calls to inject a TextWidthFragment.
 */
package galnenor.design.ui.screens.text.width;

public interface TextWidthFragment_GeneratedInjector {
  void injectTextWidthFragment(TextWidthFragment textWidthFragment);
}
