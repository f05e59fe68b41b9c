/*
 * Fills TextFontFragment's injected field after the fragment exists. create wraps a provider, and
 * injectMembers takes a UIContainerProvider from it and hands it to the static injector, which
 * writes the fragment's field. The Object overload serves callers that only know the raw
 * MembersInjector type; it casts first and throws ClassCastException for any other type.
 */
package galnenor.design.ui.screens.text.font;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.ui.container.PromotedProductsUIContainer;

public final class TextFontFragment_MembersInjector implements MembersInjector {
  private final Provider promotedProductsUIContainerProvider;

  private TextFontFragment_MembersInjector(
      Provider promotedProductsUIContainerProvider) {
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  public static MembersInjector create(
      Provider promotedProductsUIContainerProvider) {
    return new TextFontFragment_MembersInjector(promotedProductsUIContainerProvider);
  }

  public void injectMembers(TextFontFragment instance) {
    // The provider is asked again on every injection, so a repeated injection stores whatever the
    // provider yields at that time.
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((TextFontFragment) instance);
  }

  public static void injectPromotedProductsUIContainerProvider(TextFontFragment instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    // A direct assignment from another class, which only compiles while the field is not private.
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }
}
