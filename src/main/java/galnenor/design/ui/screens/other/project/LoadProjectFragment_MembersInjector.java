/*
 * Fills a LoadProjectFragment's projectLoaderViewModelAssistedFactory field: injectMembers takes
 * one value from the stored provider, casts it to ProjectLoaderViewModel's assisted factory type,
 * and passes it to the static injector, which assigns it directly.
 */
package galnenor.design.ui.screens.other.project;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoadProjectFragment_MembersInjector implements MembersInjector {
  private final Provider projectLoaderViewModelAssistedFactoryProvider;

  private LoadProjectFragment_MembersInjector(
      Provider projectLoaderViewModelAssistedFactoryProvider) {
    this.projectLoaderViewModelAssistedFactoryProvider = projectLoaderViewModelAssistedFactoryProvider;
  }

  public void injectMembers(LoadProjectFragment instance) {
    injectProjectLoaderViewModelAssistedFactory(instance,
        (ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory) projectLoaderViewModelAssistedFactoryProvider.get());
  }

  public static MembersInjector create(
      Provider projectLoaderViewModelAssistedFactoryProvider) {
    return new LoadProjectFragment_MembersInjector(projectLoaderViewModelAssistedFactoryProvider);
  }

  public static void injectProjectLoaderViewModelAssistedFactory(LoadProjectFragment instance,
      ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory projectLoaderViewModelAssistedFactory) {
    // Because the field is assigned directly, the fragment's field cannot be private and must be
    // reachable from this package.
    instance.projectLoaderViewModelAssistedFactory = projectLoaderViewModelAssistedFactory;
  }

  public void injectMembers(Object instance) {
    // Bridges the raw MembersInjector interface to the typed overload, and an argument that is not
    // a LoadProjectFragment throws ClassCastException.
    injectMembers((LoadProjectFragment) instance);
  }
}
