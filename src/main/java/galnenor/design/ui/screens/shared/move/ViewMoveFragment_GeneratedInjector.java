/*
 * Declares one method that takes a ViewMoveFragment for injection.
 */
package galnenor.design.ui.screens.shared.move;

public interface ViewMoveFragment_GeneratedInjector {
  void injectViewMoveFragment(ViewMoveFragment viewMoveFragment);
}
