/*
 * Declares one method through which a component injects a ViewRotateFragment's members.
 */
package galnenor.design.ui.screens.shared.rotate;

public interface ViewRotateFragment_GeneratedInjector {
  void injectViewRotateFragment(ViewRotateFragment viewRotateFragment);
}
