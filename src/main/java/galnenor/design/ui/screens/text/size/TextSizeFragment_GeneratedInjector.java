/*
 * Declares the single hook through which a component injects a TextSizeFragment's dependencies.
 */
package galnenor.design.ui.screens.text.size;

public interface TextSizeFragment_GeneratedInjector {
  void injectTextSizeFragment(TextSizeFragment textSizeFragment);
}
