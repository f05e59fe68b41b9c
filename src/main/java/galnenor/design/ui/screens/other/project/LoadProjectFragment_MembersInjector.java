package galnenor.design.ui.screens.other.project;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Fills the one injected field of LoadProjectFragment from the provider given at creation.
 */
public final class LoadProjectFragment_MembersInjector implements v71 {
  private final an1 projectLoaderViewModelAssistedFactoryProvider;

  private LoadProjectFragment_MembersInjector(
      an1 projectLoaderViewModelAssistedFactoryProvider) {
    this.projectLoaderViewModelAssistedFactoryProvider = projectLoaderViewModelAssistedFactoryProvider;
  }

  public void injectMembers(LoadProjectFragment instance) {
    // The provider is read on every call, and the cast throws if it returns any other type.
    injectProjectLoaderViewModelAssistedFactory(instance,
        (ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory) projectLoaderViewModelAssistedFactoryProvider.get());
  }

  public static v71 create(
      an1 projectLoaderViewModelAssistedFactoryProvider) {
    return new LoadProjectFragment_MembersInjector(projectLoaderViewModelAssistedFactoryProvider);
  }

  public static void injectProjectLoaderViewModelAssistedFactory(LoadProjectFragment instance,
      ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory projectLoaderViewModelAssistedFactory) {
    instance.projectLoaderViewModelAssistedFactory = projectLoaderViewModelAssistedFactory;
  }

  /**
   * Untyped entry point; anything other than a LoadProjectFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LoadProjectFragment) instance);
  }
}
