/*
 * Declares one method that receives a TextAlignFragment to fill with dependencies.
 */
package galnenor.design.ui.screens.text.align;

public interface TextAlignFragment_GeneratedInjector {
  void injectTextAlignFragment(TextAlignFragment textAlignFragment);
}
