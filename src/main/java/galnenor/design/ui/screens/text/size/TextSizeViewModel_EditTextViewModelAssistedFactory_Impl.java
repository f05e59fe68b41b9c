package galnenor.design.ui.screens.text.size;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

public final class TextSizeViewModel_EditTextViewModelAssistedFactory_Impl implements TextSizeViewModel.EditTextViewModelAssistedFactory {
  private final TextSizeViewModel_Factory delegateFactory;

  public TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(
      TextSizeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The float is passed through unchanged. For example, create(18f) yields a view model built with
   * 18f.
   */
  @Override
  public TextSizeViewModel create(float argValue) {
    return delegateFactory.get(argValue);
  }

  /**
   * Each call wraps a new Impl. This method and createFactoryProvider build identical objects that
   * differ only in declared return type.
   */
  public static zm1 create(
      TextSizeViewModel_Factory delegateFactory) {
    mv0 impl = new mv0(
        new TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }

  public static an1 createFactoryProvider(
      TextSizeViewModel_Factory delegateFactory) {
    mv0 impl = new mv0(
        new TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(delegateFactory));
    return impl;
  }
}
