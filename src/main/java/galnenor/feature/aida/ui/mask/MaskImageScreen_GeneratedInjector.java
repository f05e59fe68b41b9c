/*
 * Declares the hook through which a component fills a MaskImageScreen's injected members.
 */
package galnenor.feature.aida.ui.mask;

public interface MaskImageScreen_GeneratedInjector {
  void injectMaskImageScreen(MaskImageScreen maskImageScreen);
}
