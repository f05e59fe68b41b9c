/*
 * Declares a single hook that injects dependencies into a given ChangePasswordFragment.
 */
package galnenor.account.presentation.profile.fragment;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
