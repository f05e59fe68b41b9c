/*
 * Builds SavePhotoViewModel instances for the assisted factory interface. The caller passes only
 * the output size and name, and every other dependency comes from the Dagger application component
 * reached through the stored SwitchingProviders. Each create call assembles a fresh
 * ExportStrategyFactory around four export strategies and returns a new view model, so nothing is
 * cached here.
 */
package ir.tapsell.plus;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import galnenor.base.domain.model.GalnenorSize;
import galnenor.data.storage.StorageManager;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.ui.screens.other.export.SavePhotoViewModel;
import galnenor.design.ui.screens.other.export.factory.ExportStrategyFactory;
import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.HighQualityExportStrategy;
import galnenor.design.ui.screens.other.export.strategy.MidQualityExportStrategy;

public final class SavePhotoViewModelFactoryImpl implements SavePhotoViewModel.SavePhotoViewModelAssistedFactory {

    /**
     * Read on every create call to reach applicationComponent and its providers; it is never
     * replaced.
     */
    public final SwitchingProviders component;

    /**
     * Stores the component without a check, so a null one only fails, with a NullPointerException,
     * when create first reads applicationComponent.
     */
    public SavePhotoViewModelFactoryImpl(SwitchingProviders appComponent) {
        this.component = appComponent;
    }

    /**
     * outputSize and outputName go straight to the view model after the strategy factory.
     * createAnalyticsService runs twice, once for ExportProjectStrategy and once for the view
     * model. The context is provided three times and the JSON serializer twice.
     */
    @Override // galnenor.design.ui.screens.other.export.SavePhotoViewModel.SavePhotoViewModelAssistedFactory
    public final SavePhotoViewModel create(GalnenorSize outputSize, String outputName) {
        // Each call builds a new ExportStrategyFactory with new mid, high, share and project
        // strategies, in that order. The storage manager provider runs five times, and whether
        // that returns one instance depends on the provider's scope. The view model and the
        // strategies all take theirs from component.applicationComponent.
        return new SavePhotoViewModel((StorageManager) this.component.applicationComponent.lazyProvider17.get(), new ExportStrategyFactory(new MidQualityExportStrategy((StorageManager) this.component.applicationComponent.lazyProvider17.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationComponent.applicationContextModule)), new HighQualityExportStrategy((StorageManager) this.component.applicationComponent.lazyProvider17.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationComponent.applicationContextModule)), new ExportShareProjectStrategy((StorageManager) this.component.applicationComponent.lazyProvider17.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationComponent.applicationContextModule), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer()), new ExportProjectStrategy((StorageManager) this.component.applicationComponent.lazyProvider17.get(), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer(), this.component.applicationComponent.createAnalyticsService())), outputSize, outputName, this.component.applicationComponent.createAnalyticsService());
    }
}
