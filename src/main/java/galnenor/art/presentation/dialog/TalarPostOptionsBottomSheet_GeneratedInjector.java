/*
 * Declares how a component injects dependencies into a TalarPostOptionsBottomSheet.
 */
package galnenor.art.presentation.dialog;

public interface TalarPostOptionsBottomSheet_GeneratedInjector {
  void injectTalarPostOptionsBottomSheet(TalarPostOptionsBottomSheet talarPostOptionsBottomSheet);
}
