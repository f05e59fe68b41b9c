/*
 * Injection contract for DownloadedProductBottomSheet; a Hilt component implements it to fill the
 * sheet's fields.
 */
package galnenor.vitrine.ui.dialog;

public interface DownloadedProductBottomSheet_GeneratedInjector {
  void injectDownloadedProductBottomSheet(DownloadedProductBottomSheet downloadedProductBottomSheet);
}
