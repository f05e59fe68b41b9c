/*
 * Implements TextSizeViewModel's assisted factory by passing the caller's float straight to
 * TextSizeViewModel_Factory.get, which adds the use case from its provider. Both static methods
 * wrap one new instance in an InstanceFactory, so every later get on that provider returns the
 * same object. The two methods differ only in which Provider interface type they declare.
 */
package galnenor.design.ui.screens.text.size;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TextSizeViewModel_EditTextViewModelAssistedFactory_Impl implements TextSizeViewModel.EditTextViewModelAssistedFactory {
  private final TextSizeViewModel_Factory delegateFactory;

  public TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(
      TextSizeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextSizeViewModel create(float argValue) {
    return delegateFactory.get(argValue);
  }

  public static Provider create(
      TextSizeViewModel_Factory delegateFactory) {
    Factory impl = InstanceFactory.create(
        new TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }

  public static dagger.internal.Provider createFactoryProvider(
      TextSizeViewModel_Factory delegateFactory) {
    Factory impl = InstanceFactory.create(
        new TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }
}
