/*
 * Declares how a component injects dependencies into a DeleteTalarPostBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface DeleteTalarPostBottomSheet_GeneratedInjector {
  void injectDeleteTalarPostBottomSheet(DeleteTalarPostBottomSheet deleteTalarPostBottomSheet);
}
