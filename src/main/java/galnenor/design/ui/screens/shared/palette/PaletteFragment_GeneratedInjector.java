/*
 * Declares one method through which a component injects a PaletteFragment's members.
 */
package galnenor.design.ui.screens.shared.palette;

public interface PaletteFragment_GeneratedInjector {
  void injectPaletteFragment(PaletteFragment paletteFragment);
}
