/*
 * Declares the single method through which a LayersFragment receives its injected members.
 */
package galnenor.design.ui.screens.other.layers;

public interface LayersFragment_GeneratedInjector {
  void injectLayersFragment(LayersFragment layersFragment);
}
