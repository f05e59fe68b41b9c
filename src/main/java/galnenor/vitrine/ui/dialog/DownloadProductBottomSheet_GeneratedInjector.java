/*
 * Injection contract for DownloadProductBottomSheet; a Hilt component implements it to fill the
 * sheet's fields.
 */
package galnenor.vitrine.ui.dialog;

public interface DownloadProductBottomSheet_GeneratedInjector {
  void injectDownloadProductBottomSheet(DownloadProductBottomSheet downloadProductBottomSheet);
}
