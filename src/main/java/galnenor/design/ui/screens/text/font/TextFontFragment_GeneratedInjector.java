/*
 * Declares the one method through which a TextFontFragment receives its injected members.
 */
package galnenor.design.ui.screens.text.font;

public interface TextFontFragment_GeneratedInjector {
  void injectTextFontFragment(TextFontFragment textFontFragment);
}
