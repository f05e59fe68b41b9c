/*
 * Declares a single hook that injects dependencies into a given DeleteAvatarBottomSheet.
 */
package galnenor.account.presentation.profile.dialog;

public interface DeleteAvatarBottomSheet_GeneratedInjector {
  void injectDeleteAvatarBottomSheet(DeleteAvatarBottomSheet deleteAvatarBottomSheet);
}
