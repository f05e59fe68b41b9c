/*
 * Declares one method that receives an EditTextFragment to fill with dependencies.
 */
package galnenor.design.ui.screens.text.edit;

public interface EditTextFragment_GeneratedInjector {
  void injectEditTextFragment(EditTextFragment editTextFragment);
}
