/*
 * Declares one method that injects the members of a given LiquidGlassFragment.
 */
package galnenor.design.ui.screens.sticker.glass;

public interface LiquidGlassFragment_GeneratedInjector {
    void injectLiquidGlassFragment(LiquidGlassFragment liquidGlassFragment);
}
