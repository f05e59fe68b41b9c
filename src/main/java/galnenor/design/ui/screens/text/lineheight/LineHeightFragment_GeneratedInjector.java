/*
 * Declares the one method through which a LineHeightFragment receives its injected members.
 */
package galnenor.design.ui.screens.text.lineheight;

public interface LineHeightFragment_GeneratedInjector {
  void injectLineHeightFragment(LineHeightFragment lineHeightFragment);
}
