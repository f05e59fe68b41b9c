/*
 * Declares how a component injects dependencies into a DownloadedArtBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface DownloadedArtBottomSheet_GeneratedInjector {
  void injectDownloadedArtBottomSheet(DownloadedArtBottomSheet downloadedArtBottomSheet);
}
