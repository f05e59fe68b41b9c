/*
 * Declares one method that takes a TextureFragment to inject its dependencies.
 */
package galnenor.design.ui.screens.shared.texture;

public interface TextureFragment_GeneratedInjector {
  void injectTextureFragment(TextureFragment textureFragment);
}
