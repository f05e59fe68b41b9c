/*
 * Declares how a component injects dependencies into a UserTalarPageFragment.
 */
package galnenor.art.presentation.fragment;

public interface UserTalarPageFragment_GeneratedInjector {
  void injectUserTalarPageFragment(UserTalarPageFragment userTalarPageFragment);
}
