/*
 * Declares a single hook that injects dependencies into a given ProfileMainFragment.
 */
package galnenor.account.presentation.profile.fragment;

public interface ProfileMainFragment_GeneratedInjector {
  void injectProfileMainFragment(ProfileMainFragment profileMainFragment);
}
