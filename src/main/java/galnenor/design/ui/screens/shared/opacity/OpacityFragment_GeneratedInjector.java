/*
 * Declares one method through which a component injects an OpacityFragment's members.
 */
package galnenor.design.ui.screens.shared.opacity;

public interface OpacityFragment_GeneratedInjector {
  void injectOpacityFragment(OpacityFragment opacityFragment);
}
