package galnenor.design.ui.screens.text.font;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.ui.container.PromotedProductsUIContainer;

/**
 * Sets the fragment's promotedProductsUIContainerProvider field, fetching a value from the
 * provider on every injectMembers call.
 */
public final class TextFontFragment_MembersInjector implements v71 {
  private final an1 promotedProductsUIContainerProvider;

  private TextFontFragment_MembersInjector(
      an1 promotedProductsUIContainerProvider) {
    this.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }

  public static v71 create(
      an1 promotedProductsUIContainerProvider) {
    return new TextFontFragment_MembersInjector(promotedProductsUIContainerProvider);
  }

  public void injectMembers(TextFontFragment instance) {
    injectPromotedProductsUIContainerProvider(instance, (PromotedProductsUIContainer.UIContainerProvider) promotedProductsUIContainerProvider.get());
  }

  /**
   * Untyped overload; any argument other than a TextFontFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TextFontFragment) instance);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectPromotedProductsUIContainerProvider(TextFontFragment instance,
      PromotedProductsUIContainer.UIContainerProvider promotedProductsUIContainerProvider) {
    instance.promotedProductsUIContainerProvider = promotedProductsUIContainerProvider;
  }
}
