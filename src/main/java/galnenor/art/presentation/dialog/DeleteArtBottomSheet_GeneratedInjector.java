/*
 * Declares how a component injects dependencies into a DeleteArtBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface DeleteArtBottomSheet_GeneratedInjector {
  void injectDeleteArtBottomSheet(DeleteArtBottomSheet deleteArtBottomSheet);
}
