/*
 * Declares the single method through which a GridLinesFragment receives its injected members.
 */
package galnenor.design.ui.screens.other.grid;

public interface GridLinesFragment_GeneratedInjector {
  void injectGridLinesFragment(GridLinesFragment gridLinesFragment);
}
