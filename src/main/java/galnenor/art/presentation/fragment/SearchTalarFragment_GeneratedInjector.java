/*
 * Declares how a component injects dependencies into a SearchTalarFragment.
 */
package galnenor.art.presentation.fragment;

public interface SearchTalarFragment_GeneratedInjector {
  void injectSearchTalarFragment(SearchTalarFragment searchTalarFragment);
}
