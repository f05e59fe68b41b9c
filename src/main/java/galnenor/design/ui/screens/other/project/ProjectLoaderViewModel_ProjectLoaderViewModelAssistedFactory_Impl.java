package galnenor.design.ui.screens.other.project;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts ProjectLoaderViewModel_Factory to the assisted-factory interface by forwarding the data
 * unchanged.
 */
public final class ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl implements ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory {
  private final ProjectLoaderViewModel_Factory delegateFactory;

  public ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(
      ProjectLoaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProjectLoaderViewModel create(ProjectLoaderData data) {
    return delegateFactory.get(data);
  }

  /**
   * This method and createFactoryProvider build the same wrapper and differ only in declared
   * return type.
   */
  public static zm1 create(ProjectLoaderViewModel_Factory delegateFactory) {
    return new mv0(new ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      ProjectLoaderViewModel_Factory delegateFactory) {
    return new mv0(new ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(delegateFactory));
  }
}
