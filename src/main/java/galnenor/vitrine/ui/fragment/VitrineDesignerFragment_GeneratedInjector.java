/*
 * Interface through which a VitrineDesignerFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineDesignerFragment_GeneratedInjector {
  void injectVitrineDesignerFragment(VitrineDesignerFragment vitrineDesignerFragment);
}
