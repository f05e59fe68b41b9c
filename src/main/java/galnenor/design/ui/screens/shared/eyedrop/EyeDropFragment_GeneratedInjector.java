/*
 * Declares the method a component implements to inject an EyeDropFragment's members.
 */
package galnenor.design.ui.screens.shared.eyedrop;

public interface EyeDropFragment_GeneratedInjector {
   void injectEyeDropFragment(EyeDropFragment fragment);
}
