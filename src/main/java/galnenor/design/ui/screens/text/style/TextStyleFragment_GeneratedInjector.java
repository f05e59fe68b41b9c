/*
 * Declares the single hook through which a component injects a TextStyleFragment's dependencies.
 */
package galnenor.design.ui.screens.text.style;

public interface TextStyleFragment_GeneratedInjector {
  void injectTextStyleFragment(TextStyleFragment textStyleFragment);
}
