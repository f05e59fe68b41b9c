/*
 * Declares one method that receives an EmbossFragment to fill with dependencies.
 */
package galnenor.design.ui.screens.text.emboss;

public interface EmbossFragment_GeneratedInjector {
  void injectEmbossFragment(EmbossFragment embossFragment);
}
