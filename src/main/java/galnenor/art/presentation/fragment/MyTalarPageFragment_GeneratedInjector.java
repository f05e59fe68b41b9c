/*
 * Declares how a component injects dependencies into a MyTalarPageFragment.
 */
package galnenor.art.presentation.fragment;

public interface MyTalarPageFragment_GeneratedInjector {
  void injectMyTalarPageFragment(MyTalarPageFragment myTalarPageFragment);
}
