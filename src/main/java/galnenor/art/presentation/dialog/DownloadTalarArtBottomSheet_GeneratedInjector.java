/*
 * Declares how a component injects dependencies into a DownloadTalarArtBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface DownloadTalarArtBottomSheet_GeneratedInjector {
  void injectDownloadTalarArtBottomSheet(DownloadTalarArtBottomSheet downloadTalarArtBottomSheet);
}
