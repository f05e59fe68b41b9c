/*
 * Declares how a component injects dependencies into a DownloadArtBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface DownloadArtBottomSheet_GeneratedInjector {
  void injectDownloadArtBottomSheet(DownloadArtBottomSheet downloadArtBottomSheet);
}
