/*
 * Declares the method a component implements to inject a CalligraphyFragment's members.
 */
package galnenor.design.ui.screens.shared.calligraphy;

public interface CalligraphyFragment_GeneratedInjector {
   void injectCalligraphyFragment(CalligraphyFragment fragment);
}
