/*
 * Adapts CropperBitmapViewModel_Factory to the view model's AssistedFactory interface. create
 * takes the caller's imageSize list and size and hands them to the delegate, which fills in the
 * remaining injected dependencies. The two static methods wrap one impl in InstanceFactory so the
 * impl can be injected as a provider.
 */
package galnenor.cropper.ui.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import java.util.List;

import kotlin.Pair;

import galnenor.base.domain.model.GalnenorSize;

public final class CropperBitmapViewModel_AssistedFactory_Impl implements CropperBitmapViewModel.AssistedFactory {
  private final CropperBitmapViewModel_Factory delegateFactory;

  public CropperBitmapViewModel_AssistedFactory_Impl(CropperBitmapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both arguments pass through unchanged, and each call constructs a new view model.
   */
  @Override
  public CropperBitmapViewModel create(List<Pair<Integer, Integer>> imageSize, GalnenorSize size) {
    return delegateFactory.get(imageSize, size);
  }

  /**
   * Both static factories wrap a new impl in InstanceFactory and differ only in declared return
   * type.
   */
  public static Provider create(CropperBitmapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CropperBitmapViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      CropperBitmapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CropperBitmapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
