/*
 * Declares how a component injects dependencies into an ArtOptionsBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface ArtOptionsBottomSheet_GeneratedInjector {
  void injectArtOptionsBottomSheet(ArtOptionsBottomSheet artOptionsBottomSheet);
}
