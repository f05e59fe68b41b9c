/*
 * Lets a component that implements it populate a MoveNewDirectoryFragment's injected fields.
 */
package galnenor.settings.presentation.fragment;

public interface MoveNewDirectoryFragment_GeneratedInjector {
  void injectMoveNewDirectoryFragment(MoveNewDirectoryFragment moveNewDirectoryFragment);
}
