/*
 * Declares one method that takes an OnlineTextureFragment to inject its dependencies.
 */
package galnenor.design.ui.screens.shared.texture;

public interface OnlineTextureFragment_GeneratedInjector {
  void injectOnlineTextureFragment(OnlineTextureFragment onlineTextureFragment);
}
