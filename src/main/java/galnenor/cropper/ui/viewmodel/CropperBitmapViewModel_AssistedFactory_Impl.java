package galnenor.cropper.ui.viewmodel;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import java.util.List;

import kotlin.Pair;

import galnenor.base.domain.model.GalnenorSize;

public final class CropperBitmapViewModel_AssistedFactory_Impl implements CropperBitmapViewModel.AssistedFactory {
  private final CropperBitmapViewModel_Factory delegateFactory;

  public CropperBitmapViewModel_AssistedFactory_Impl(CropperBitmapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * imageSize and size come from the caller; the other dependencies are fetched from the
   * delegate's providers on every call.
   */
  @Override
  public CropperBitmapViewModel create(List<Pair<Integer, Integer>> imageSize, GalnenorSize size) {
    return delegateFactory.get(imageSize, size);
  }

  /**
   * Both static factories wrap a new impl in mv0 and differ only in declared return type.
   */
  public static zm1 create(CropperBitmapViewModel_Factory delegateFactory) {
    return new mv0(new CropperBitmapViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      CropperBitmapViewModel_Factory delegateFactory) {
    return new mv0(new CropperBitmapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
