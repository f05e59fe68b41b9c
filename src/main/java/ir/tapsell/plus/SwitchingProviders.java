package ir.tapsell.plus;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import galnenor.base.domain.usecase.AdHolderRepository;
import galnenor.base.domain.usecase.GetAdHolderShownVideoCountUseCase;
import galnenor.base.domain.usecase.SetAdHolderShownVideoUseCase;
import galnenor.base.ui.viewmodel.MainAdViewModel_AssistedFactory_Impl;
import galnenor.base.ui.viewmodel.MainAdViewModel_Factory;
import galnenor.base.ui.viewmodel.VideoAdViewModel_AssistedFactory_Impl;
import galnenor.base.ui.viewmodel.VideoAdViewModel_Factory;
import galnenor.data.storage.StorageManager;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.domain.repository.LayerUpdateRepository;
import galnenor.design.domain.repository.ScreenCloseRepository;
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeViewModel_Factory;
import galnenor.design.ui.screens.other.grid.GridLinesViewModel_Factory;
import galnenor.design.ui.screens.other.grid.GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.other.project.ProjectLoaderViewModel_Factory;
import galnenor.design.ui.screens.other.project.ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.other.project.loader.DefaultProjectLoaderFactory;
import galnenor.design.ui.screens.shared.opacity.OpacityViewModel_Factory;
import galnenor.design.ui.screens.shared.opacity.OpacityViewModel_OpacityViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel_Factory;
import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.shared.texture.TextureViewModel_Factory;
import galnenor.design.ui.screens.shared.texture.TextureViewModel_TextureViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel_Factory;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel_Factory;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel_Factory;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel_ShapesViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.blur.BlurViewModel_BlurViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.blur.BlurViewModel_Factory;
import galnenor.design.ui.screens.text.emboss.EmbossViewModel_EmbossViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.emboss.EmbossViewModel_Factory;
import galnenor.design.ui.screens.text.lineheight.LineHeightViewModel_Factory;
import galnenor.design.ui.screens.text.lineheight.LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.size.TextSizeViewModel_EditTextViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.size.TextSizeViewModel_Factory;
import galnenor.design.ui.screens.text.style.TextStyleViewModel_Factory;
import galnenor.design.ui.screens.text.style.TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl;
import galnenor.design.ui.screens.text.width.TextWidthViewModel_Factory;
import galnenor.design.ui.screens.text.width.TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl;

/**
 * The fragment component's switching provider: get() builds the assisted view model factory whose
 * id FragmentComponentImpl gave it. Dependencies come from the parent components when get() runs.
 */
public final class SwitchingProviders implements Provider {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final CropperModule activityComponent;
    public final FragmentComponentImpl fragmentComponentImpl;
    public final int id;

    public SwitchingProviders(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, CropperModule activityComponent, FragmentComponentImpl fragmentComponentImpl, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
    }

    /**
     * Each factory is built once per fragment component.
     */
    public static Provider create(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, CropperModule activityComponent, FragmentComponentImpl fragmentComponentImpl, int id) {
        return DoubleCheck.provider(new SwitchingProviders(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, id));
    }

    @Override
    public final Object get() {
        // Most view models here take a new PublishLayerUpdateUseCase from the activity component.
        Provider publishLayerUpdateUseCase = () -> this.activityComponent.publishLayerUpdateUseCase();
        switch (this.id) {
            case 0:
                return new VideoAdViewModel_AssistedFactory_Impl(VideoAdViewModel_Factory.create(this.applicationComponent.lazyProvider30, () -> new SetAdHolderShownVideoUseCase((AdHolderRepository) this.applicationComponent.lazyProvider32.get()), () -> new GetAdHolderShownVideoCountUseCase((AdHolderRepository) this.applicationComponent.lazyProvider32.get())));
            case 1:
                return new MainAdViewModel_AssistedFactory_Impl(MainAdViewModel_Factory.create(() -> this.activityComponent.createMainAdViewModelDelegate()));
            case 2:
                return new BackgroundFrameSizeViewModel_BackgroundFrameSizeViewModelAssistedFactory_Impl(BackgroundFrameSizeViewModel_Factory.create(publishLayerUpdateUseCase));
            case 3:
                return new SavePhotoViewModelFactoryImpl(this);
            case 4:
                return new GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl(GridLinesViewModel_Factory.create(publishLayerUpdateUseCase));
            case 5:
                return new ProjectLoaderViewModel_ProjectLoaderViewModelAssistedFactory_Impl(ProjectLoaderViewModel_Factory.create(this.applicationComponent.lazyProvider17, publishLayerUpdateUseCase, () -> new DefaultProjectLoaderFactory(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationComponent.applicationContextModule), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer(), (StorageManager) this.applicationComponent.lazyProvider17.get()), () -> new SetScreenCloseRequestedUseCase((ScreenCloseRepository) this.activityRetainedComponent.lazyProvider2.get())));
            case 6:
                return new OpacityViewModel_OpacityViewModelAssistedFactory_Impl(OpacityViewModel_Factory.create(publishLayerUpdateUseCase));
            case 7:
                return new RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(RotateViewViewModel_Factory.create(publishLayerUpdateUseCase));
            case 8:
                return new TextureViewModel_TextureViewModelAssistedFactory_Impl(TextureViewModel_Factory.create(publishLayerUpdateUseCase, () -> new GetLayerUpdatesUseCase((LayerUpdateRepository) this.activityRetainedComponent.lazyProvider1.get())));
            case 9:
                return new EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(EditStickerViewModel_Factory.create(publishLayerUpdateUseCase));
            case 10:
                return new LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(LiquidGlassViewModel_Factory.create(publishLayerUpdateUseCase, this.applicationComponent.lazyProvider18));
            case 11:
                return new ShapesViewModel_ShapesViewModelAssistedFactory_Impl(ShapesViewModel_Factory.create(publishLayerUpdateUseCase));
            case 12:
                return new BlurViewModel_BlurViewModelAssistedFactory_Impl(BlurViewModel_Factory.create(publishLayerUpdateUseCase));
            case 13:
                return new EmbossViewModel_EmbossViewModelAssistedFactory_Impl(EmbossViewModel_Factory.create(publishLayerUpdateUseCase));
            case 14:
                return new LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(LineHeightViewModel_Factory.create(publishLayerUpdateUseCase));
            case 15:
                return new TextSizeViewModel_EditTextViewModelAssistedFactory_Impl(TextSizeViewModel_Factory.create(publishLayerUpdateUseCase));
            case 16:
                return new TextStyleViewModel_TextStyleViewModelAssistedFactory_Impl(TextStyleViewModel_Factory.create(publishLayerUpdateUseCase));
            case 17:
                return new TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(TextWidthViewModel_Factory.create(publishLayerUpdateUseCase));
            case 18:
                return new AidaModelDetailsViewModelFactory(this);
            case 19:
                return new AidaOptionSelectorViewModelFactory(this);
            default:
                throw new AssertionError(this.id);
        }
    }
}
