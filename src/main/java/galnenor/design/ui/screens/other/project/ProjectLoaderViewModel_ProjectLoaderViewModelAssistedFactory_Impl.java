/*
 * Implements ProjectLoaderViewModel's assisted factory by handing create(data) to a
 * ProjectLoaderViewModel_Factory, which supplies the other four dependencies from providers. Both
 * static methods build a new Impl around the given factory and wrap it in Dagger's
 * InstanceFactory. Injection sites asking for either the javax.inject or the dagger.internal
 * Provider type therefore receive this one factory object on every get.
 */
package galnenor.design.ui.screens.other.project;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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

  public static Provider create(ProjectLoaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      ProjectLoaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(delegateFactory));
  }
}
