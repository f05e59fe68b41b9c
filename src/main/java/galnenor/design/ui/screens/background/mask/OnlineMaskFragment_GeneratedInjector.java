/*
 * Declares one method that injects dependencies into the given fragment.
 */
package galnenor.design.ui.screens.background.mask;

public interface OnlineMaskFragment_GeneratedInjector {
  void injectOnlineMaskFragment(OnlineMaskFragment onlineMaskFragment);
}
