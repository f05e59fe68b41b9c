/*
 * Implements TextStyleViewModel's assisted factory: create takes the caller's style list and
 * passes it to TextStyleViewModel_Factory.get, which pairs it with the use case. The two static
 * methods each wrap a new instance in an InstanceFactory, so the resulting provider returns that
 * one object on every get. The static create declares the javax.inject Provider type, and
 * createFactoryProvider declares the dagger.internal one.
 */
package galnenor.design.ui.screens.text.style;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import java.util.List;

import galnenor.design.ui.layers.TextLayer;

public final class TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl implements TextStyleViewModel.TextStyleViewModelAssistedFactory {
  private final TextStyleViewModel_Factory delegateFactory;

  public TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl(
      TextStyleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextStyleViewModel create(List<? extends TextLayer.TextStyle> argStyles) {
    return delegateFactory.get(argStyles);
  }

  public static Provider create(
      TextStyleViewModel_Factory delegateFactory) {
    Factory impl = InstanceFactory.create(
        new TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }

  public static dagger.internal.Provider createFactoryProvider(
      TextStyleViewModel_Factory delegateFactory) {
    Factory impl = InstanceFactory.create(
        new TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }
}
