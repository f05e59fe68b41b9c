/*
 * Declares a single hook that injects dependencies into a given EditProfileFragment.
 */
package galnenor.account.presentation.profile.fragment;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
