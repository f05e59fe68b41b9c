/*
 * Declares one method that injects dependencies into the given fragment.
 */
package galnenor.design.ui.screens.background.frame;

public interface BackgroundFrameSizeFragment_GeneratedInjector {
  void injectBackgroundFrameSizeFragment(BackgroundFrameSizeFragment backgroundFrameSizeFragment);
}
