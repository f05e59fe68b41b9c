/*
 * Entry point through which a component fills a PhotoFilterFragment's injected fields.
 */
package galnenor.design.ui.screens.background.edit;

public interface PhotoFilterFragment_GeneratedInjector {
  void injectPhotoFilterFragment(PhotoFilterFragment photoFilterFragment);
}
