/*
 * Supplies dependencies to fragments, bottom sheets and screens, with one instance of this
 * component serving one fragment, using Hilt and Dagger types. The constructor stores the
 * application, activity-retained and activity-level parents and the fragment. It then creates
 * twenty switching providers keyed by number, which are only asked for values later, inside the
 * inject methods. Each inject method takes an already created fragment and sets its fields through
 * members-injector helpers, drawing ad providers and containers from the activity-level parent and
 * view-model assisted factories from the switching providers. Screens with nothing to set get an
 * empty inject method, and a builder for view components nested under this fragment is exposed.
 */
package ir.tapsell.plus;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import galnenor.account.presentation.profile.dialog.DeleteAvatarBottomSheet;
import galnenor.account.presentation.profile.fragment.ChangePasswordFragment;
import galnenor.account.presentation.profile.fragment.EditProfileFragment;
import galnenor.account.presentation.profile.fragment.PaymentFragment;
import galnenor.account.presentation.profile.fragment.PaymentFragment_MembersInjector;
import galnenor.account.presentation.profile.fragment.ProfileMainFragment;
import galnenor.account.presentation.register.fragment.LoginFragment;
import galnenor.account.presentation.register.fragment.PaymentAnnouncementFragment;
import galnenor.ads.ui.VideoAdContractAssistedFactoryImp;
import galnenor.art.presentation.dialog.ArtOptionsBottomSheet;
import galnenor.art.presentation.dialog.DeleteArtBottomSheet;
import galnenor.art.presentation.dialog.DeleteTalarPostBottomSheet;
import galnenor.art.presentation.dialog.DownloadArtBottomSheet;
import galnenor.art.presentation.dialog.DownloadTalarArtBottomSheet;
import galnenor.art.presentation.dialog.DownloadedArtBottomSheet;
import galnenor.art.presentation.dialog.TalarPostOptionsBottomSheet;
import galnenor.art.presentation.fragment.ArtDetailFragment;
import galnenor.art.presentation.fragment.ArtDetailFragment_MembersInjector;
import galnenor.art.presentation.fragment.ArtEditFragment;
import galnenor.art.presentation.fragment.ArtSubmitFragment;
import galnenor.art.presentation.fragment.ArtsFragment;
import galnenor.art.presentation.fragment.BaseArtsFragment_MembersInjector;
import galnenor.art.presentation.fragment.BaseTalarPostsFragment_MembersInjector;
import galnenor.art.presentation.fragment.BaseTalarUserPageFragment_MembersInjector;
import galnenor.art.presentation.fragment.FollowingsPostsFragment;
import galnenor.art.presentation.fragment.MyArtsFragment;
import galnenor.art.presentation.fragment.MyTalarPageFragment;
import galnenor.art.presentation.fragment.SearchTalarFragment;
import galnenor.art.presentation.fragment.TalarArtEditFragment;
import galnenor.art.presentation.fragment.TalarExploreFragment;
import galnenor.art.presentation.fragment.TalarPostFragment;
import galnenor.art.presentation.fragment.TalarPostFragment_MembersInjector;
import galnenor.art.presentation.fragment.UserTalarPageFragment;
import galnenor.arts.ui.fragment.MyArtViewFragment;
import galnenor.arts.ui.fragment.MyArtsFragment_MembersInjector;
import galnenor.base.domain.usecase.SetAidaImageUriUseCase;
import galnenor.base.ui.common.fragment.AdContainerFragment_MembersInjector;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.VideoAdViewModel;
import galnenor.blog.presentation.blog.fragment.GuidesFragment;
import galnenor.blog.presentation.blog.fragment.NewsFragment;
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment;
import galnenor.blog.presentation.blog.fragment.PostsFragment;
import galnenor.blog.presentation.blog.fragment.PostsFragment_MembersInjector;
import galnenor.blog.presentation.blog.fragment.TutorialsFragment;
import galnenor.challenge.presentation.fragment.ChallengeDetailsFragment;
import galnenor.challenge.presentation.fragment.ChallengesFragment;
import galnenor.challenge.presentation.fragment.ChallengesFragment_MembersInjector;
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment_MembersInjector;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeViewModel;
import galnenor.design.ui.screens.background.mask.OnlineMaskFragment;
import galnenor.design.ui.screens.background.mask.OnlineMaskFragment_MembersInjector;
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment;
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment_MembersInjector;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundFragment;
import galnenor.design.ui.screens.other.export.SavePhotoFragment;
import galnenor.design.ui.screens.other.export.SavePhotoFragment_MembersInjector;
import galnenor.design.ui.screens.other.export.SavePhotoViewModel;
import galnenor.design.ui.screens.other.grid.GridLinesFragment;
import galnenor.design.ui.screens.other.grid.GridLinesFragment_MembersInjector;
import galnenor.design.ui.screens.other.grid.GridLinesViewModel;
import galnenor.design.ui.screens.other.layers.LayersFragment;
import galnenor.design.ui.screens.other.project.LoadProjectFragment;
import galnenor.design.ui.screens.other.project.LoadProjectFragment_MembersInjector;
import galnenor.design.ui.screens.other.project.ProjectLoaderViewModel;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyFragment;
import galnenor.design.ui.screens.shared.eraser.EraserFragment;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropFragment;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment;
import galnenor.design.ui.screens.shared.gradient.GradientFragment;
import galnenor.design.ui.screens.shared.move.ViewMoveFragment;
import galnenor.design.ui.screens.shared.opacity.OpacityFragment;
import galnenor.design.ui.screens.shared.opacity.OpacityFragment_MembersInjector;
import galnenor.design.ui.screens.shared.opacity.OpacityViewModel;
import galnenor.design.ui.screens.shared.palette.PaletteFragment;
import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel;
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment;
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment_MembersInjector;
import galnenor.design.ui.screens.shared.shadow.ShadowFragment;
import galnenor.design.ui.screens.shared.stroke.StrokeFragment;
import galnenor.design.ui.screens.shared.texture.OnlineTextureFragment;
import galnenor.design.ui.screens.shared.texture.OnlineTextureFragment_MembersInjector;
import galnenor.design.ui.screens.shared.texture.TextureFragment;
import galnenor.design.ui.screens.shared.texture.TextureFragment_MembersInjector;
import galnenor.design.ui.screens.shared.texture.TextureViewModel;
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment;
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment_MembersInjector;
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment_MembersInjector;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel;
import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment;
import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment_MembersInjector;
import galnenor.design.ui.screens.sticker.paint.DrawingFragment;
import galnenor.design.ui.screens.sticker.shape.ShapesFragment;
import galnenor.design.ui.screens.sticker.shape.ShapesFragment_MembersInjector;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerFragment;
import galnenor.design.ui.screens.text.align.TextAlignFragment;
import galnenor.design.ui.screens.text.blur.BlurFragment;
import galnenor.design.ui.screens.text.blur.BlurFragment_MembersInjector;
import galnenor.design.ui.screens.text.blur.BlurViewModel;
import galnenor.design.ui.screens.text.edit.EditTextFragment;
import galnenor.design.ui.screens.text.emboss.EmbossFragment;
import galnenor.design.ui.screens.text.emboss.EmbossFragment_MembersInjector;
import galnenor.design.ui.screens.text.emboss.EmbossViewModel;
import galnenor.design.ui.screens.text.font.TextFontFragment;
import galnenor.design.ui.screens.text.font.TextFontFragment_MembersInjector;
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment;
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment_MembersInjector;
import galnenor.design.ui.screens.text.lineheight.LineHeightViewModel;
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment;
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment_MembersInjector;
import galnenor.design.ui.screens.text.size.TextSizeFragment;
import galnenor.design.ui.screens.text.size.TextSizeFragment_MembersInjector;
import galnenor.design.ui.screens.text.size.TextSizeViewModel;
import galnenor.design.ui.screens.text.style.TextStyleFragment;
import galnenor.design.ui.screens.text.style.TextStyleFragment_MembersInjector;
import galnenor.design.ui.screens.text.style.TextStyleViewModel;
import galnenor.design.ui.screens.text.width.TextWidthFragment;
import galnenor.design.ui.screens.text.width.TextWidthFragment_MembersInjector;
import galnenor.design.ui.screens.text.width.TextWidthViewModel;
import galnenor.domain.model.AppVersion;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;
import galnenor.feature.aida.ui.ais.AidaModelsScreen;
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreen;
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreen_MembersInjector;
import galnenor.feature.aida.ui.detail.AidaModelDetailsViewModel;
import galnenor.feature.aida.ui.mask.MaskImageScreen;
import galnenor.feature.aida.ui.photo.AidaPhoneGalleryFragment;
import galnenor.feature.aida.ui.photo.AidaPhoneGalleryFragment_MembersInjector;
import galnenor.feature.aida.ui.selector.AidaOptionSelectorScreen;
import galnenor.feature.aida.ui.selector.AidaOptionSelectorScreen_MembersInjector;
import galnenor.feature.aida.ui.selector.AidaOptionSelectorViewModel;
import galnenor.feature.aida.ui.upload.AidaUploadImageScreen;
import galnenor.settings.presentation.fragment.AboutApiFragment;
import galnenor.settings.presentation.fragment.AboutApiFragment_MembersInjector;
import galnenor.settings.presentation.fragment.AboutFragment;
import galnenor.settings.presentation.fragment.AboutFragment_MembersInjector;
import galnenor.settings.presentation.fragment.BackupFragment;
import galnenor.settings.presentation.fragment.ManageStorageFragment;
import galnenor.settings.presentation.fragment.MoveNewDirectoryFragment;
import galnenor.settings.presentation.fragment.PermissionFragment;
import galnenor.settings.presentation.fragment.SettingsFragment;
import galnenor.settings.presentation.fragment.SettingsFragment_MembersInjector;
import galnenor.splash.di.MainFragmentModule_BindMainSplashFragmentFactory;
import galnenor.splash.di.MainFragmentModule_BindSplashLogoFragmentFactory;
import galnenor.splash.presentation.fragment.MainFragment;
import galnenor.splash.presentation.fragment.MainFragment_MembersInjector;
import galnenor.splash.presentation.fragment.SplashLogoFragment;
import galnenor.splash.presentation.fragment.SplashLogoFragment_MembersInjector;
import galnenor.splash.presentation.presenter.MainFragmentPresenter;
import galnenor.splash.presentation.presenter.SplashLogoPresenter;
import galnenor.splash.presentation.presenter.SplashLogoPresenter_Factory;
import galnenor.splash.presentation.presenter.SplashLogoPresenter_MembersInjector;
import galnenor.ui.fragments.BaseProjectsListFragment;
import galnenor.ui.fragments.BaseProjectsListFragment_MembersInjector;
import galnenor.ui.fragments.ProjectsListFragment;
import galnenor.ui.fragments.VitrineProjectsListFragment;
import galnenor.vitrine.MyketPaymentClient;
import galnenor.vitrine.ui.dialog.DownloadProductBottomSheet;
import galnenor.vitrine.ui.dialog.DownloadedProductBottomSheet;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet_MembersInjector;
import galnenor.vitrine.ui.dialog.PurchaseProductCouponBottomSheet;
import galnenor.vitrine.ui.dialog.RateProductBottomSheet;
import galnenor.vitrine.ui.fragment.MyCommentsFragment;
import galnenor.vitrine.ui.fragment.MyPurchasesFragment;
import galnenor.vitrine.ui.fragment.ProductCommentsFragment;
import galnenor.vitrine.ui.fragment.ProductFragment;
import galnenor.vitrine.ui.fragment.ProductFragment_MembersInjector;
import galnenor.vitrine.ui.fragment.SearchHomeFragment;
import galnenor.vitrine.ui.fragment.VitrineCategoryFragment;
import galnenor.vitrine.ui.fragment.VitrineDesignerFragment;
import galnenor.vitrine.ui.fragment.VitrineDesignersFragment;
import galnenor.vitrine.ui.fragment.VitrineHomeFragment;
import galnenor.vitrine.ui.fragment.VitrineProductsFragment;
import galnenor.vitrine.ui.fragment.VitrineTopDesignersFragment;
import galnenor.vitrine.ui.fragment.VitrineTopProductsFragment;

/**
 * Keeps all four parents so that any inject method can reach application, activity-retained or
 * activity-level bindings. Every field is final and set once in the constructor, so an instance
 * stays tied to the one fragment it was built with.
 */
public final class FragmentComponentImpl extends FragmentInjectorComponent {
    /**
     * Alias for this, passed to the view component builder so that view components created under
     * this fragment can reach back into this component.
     */
    public final FragmentComponentImpl self = this;
    /**
     * Application-level parent, read here for its lazy provider, its context module and its
     * analytics service factory.
     */
    public final ApplicationComponentImpl applicationComponent;
    /**
     * No inject method reads this directly; it is only passed on to the switching providers and to
     * the view component builder.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Activity-level parent. Every call to createCompositeAdProvider,
     * promotedProductsUiContainerProvider and createNotificationPermissionContainer in this class
     * goes through it, as does the view-model factory-factory.
     */
    public final CropperModule activityComponent;
    /**
     * The fragment this component was built for. The main and splash presenters bind to this
     * reference, not to the argument of their inject methods.
     */
    public final Fragment fragment;

    /**
     * These fields use the raw Provider type, so get() returns Object and each inject method casts
     * the result to the assisted factory type it expects. The id given at creation and that cast
     * must agree, or injection throws ClassCastException when the fragment is injected rather than
     * when the component is built.
     */
    public final Provider videoAdViewModelProvider;
    /**
     * Id 1 backs the MainAdViewModel factory, which every AdContainerFragment-based screen below
     * asks for, so this single provider serves many inject methods.
     */
    public final Provider mainAdViewModelProvider;
    public final Provider backgroundFrameSizeViewModelProvider;
    public final Provider savePhotoViewModelProvider;
    public final Provider gridLinesViewModelProvider;
    public final Provider projectLoaderViewModelProvider;
    public final Provider opacityViewModelProvider;
    public final Provider rotateViewViewModelProvider;
    public final Provider textureViewModelProvider;
    public final Provider editStickerViewModelProvider;
    public final Provider liquidGlassViewModelProvider;
    public final Provider shapesViewModelProvider;
    public final Provider blurViewModelProvider;
    public final Provider embossViewModelProvider;
    public final Provider lineHeightViewModelProvider;
    public final Provider textSizeViewModelProvider;
    public final Provider textStyleViewModelProvider;
    public final Provider textWidthViewModelProvider;
    /**
     * The two aida providers take ids 18 and 19, the last of the twenty. A new provider needs an
     * id not used by any other field here, since that id alone decides what get() produces.
     */
    public final Provider aidaModelDetailsViewModelProvider;
    public final Provider aidaOptionSelectorViewModelProvider;

    /**
     * Stores the four parents before creating the providers, because the providers receive those
     * parents and this. No get() is called here, so no view-model factory exists until some inject
     * method asks for one.
     */
    public FragmentComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, CropperModule activityComponent, Fragment fragment) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // Each provider is selected by its numeric id
        this.videoAdViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 0);
        this.mainAdViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 1);
        this.backgroundFrameSizeViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 2);
        this.savePhotoViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 3);
        this.gridLinesViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 4);
        this.projectLoaderViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 5);
        this.opacityViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 6);
        this.rotateViewViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 7);
        this.textureViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 8);
        this.editStickerViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 9);
        this.liquidGlassViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 10);
        this.shapesViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 11);
        this.blurViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 12);
        this.embossViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 13);
        this.lineHeightViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 14);
        this.textSizeViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 15);
        this.textStyleViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 16);
        this.textWidthViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 17);
        this.aidaModelDetailsViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 18);
        this.aidaOptionSelectorViewModelProvider = SwitchingProviders.create(applicationComponent, activityRetainedComponent, activityComponent, this, 19);
    }

    /**
     * Returns the activity-level factory-factory instead of making a new one, so view models
     * requested from fragments go through the same default factories as those of the hosting
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Sets an AppVersion built from a fixed string literal. The same literal appears in
     * injectAboutFragment and injectSplashLogoFragment, so changing the shown version means
     * editing all three places.
     */
    @Override
    public void injectAboutApiFragment(AboutApiFragment aboutApiFragment) {
        AboutApiFragment_MembersInjector.injectAppVersion(aboutApiFragment, new AppVersion("9.5.0"));
    }

    /**
     * Builds a new AppVersion object on every call rather than sharing one instance with the other
     * two users of that literal.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
        AboutFragment_MembersInjector.injectAppVersion(aboutFragment, new AppVersion("9.5.0"));
    }

    /**
     * Takes the assisted factory from provider id 18 and sets it on the screen. The screen, not
     * this component, later supplies the runtime arguments when it asks that factory for its view
     * model.
     */
    @Override
    public void injectAidaModelDetailsScreen(AidaModelDetailsScreen aidaModelDetailsScreen) {
        AidaModelDetailsScreen_MembersInjector.injectViewModelAssistedFactory(aidaModelDetailsScreen, (AidaModelDetailsViewModel.AssistedFactory) this.aidaModelDetailsViewModelProvider.get());
    }

    /**
     * Nothing is set for this screen; the method returns without touching its argument.
     */
    @Override
    public void injectAidaModelsScreen(AidaModelsScreen aidaModelsScreen) {
    }

    /**
     * Same pattern as the model details screen, but uses provider id 19 and casts to
     * AidaOptionSelectorViewModel.AssistedFactory.
     */
    @Override
    public void injectAidaOptionSelectorScreen(AidaOptionSelectorScreen aidaOptionSelectorScreen) {
        AidaOptionSelectorScreen_MembersInjector.injectViewModelAssistedFactory(aidaOptionSelectorScreen, (AidaOptionSelectorViewModel.AssistedFactory) this.aidaOptionSelectorViewModelProvider.get());
    }

    /**
     * Both values come from the application-level parent, unlike the ad-related values in this
     * class, which come from the activity-level parent.
     */
    @Override
    public void injectAidaPhoneGalleryFragment(AidaPhoneGalleryFragment aidaPhoneGalleryFragment) {
        AidaPhoneGalleryFragment_MembersInjector.injectSetAidaImageUriUseCase(aidaPhoneGalleryFragment, (SetAidaImageUriUseCase) this.applicationComponent.lazyProvider33.get());
        AidaPhoneGalleryFragment_MembersInjector.injectRepository(aidaPhoneGalleryFragment, (AidaRequirementsRepository) this.applicationComponent.lazyProvider33.get());
    }

    @Override
    public void injectAidaUploadImageScreen(AidaUploadImageScreen aidaUploadImageScreen) {
    }

    /**
     * Three fields are set: a new VideoAdContractAssistedFactoryImp made for every injection, a
     * composite ad provider from the activity-level parent, and the VideoAdViewModel factory from
     * provider id 0. MainFragment, ProductFragment and TalarPostFragment draw on that same
     * provider id.
     */
    @Override
    public void injectArtDetailFragment(ArtDetailFragment artDetailFragment) {
        ArtDetailFragment_MembersInjector.injectVideoAdContractAssistedFactory(artDetailFragment, new VideoAdContractAssistedFactoryImp());
        ArtDetailFragment_MembersInjector.injectAdProviders(artDetailFragment, this.activityComponent.createCompositeAdProvider());
        ArtDetailFragment_MembersInjector.injectViewModelAssistedFactory(artDetailFragment, (VideoAdViewModel.AssistedFactory) this.videoAdViewModelProvider.get());
    }

    /**
     * The art edit, options and submit screens have nothing to inject here; these overrides return
     * at once.
     */
    @Override
    public void injectArtEditFragment(ArtEditFragment artEditFragment) {
    }

    @Override
    public void injectArtOptionsBottomSheet(ArtOptionsBottomSheet artOptionsBottomSheet) {
    }

    @Override
    public void injectArtSubmitFragment(ArtSubmitFragment artSubmitFragment) {
    }

    /**
     * The ad providers are set through BaseArtsFragment's injector, so the field lives on that
     * base class. The art.presentation MyArtsFragment below is filled the same way.
     */
    @Override
    public void injectArtsFragment(ArtsFragment artsFragment) {
        BaseArtsFragment_MembersInjector.injectAdProviders(artsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Uses provider id 2 and casts to
     * BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory.
     */
    @Override
    public void injectBackgroundFrameSizeFragment(BackgroundFrameSizeFragment backgroundFrameSizeFragment) {
        BackgroundFrameSizeFragment_MembersInjector.injectViewModelAssistedFactory(backgroundFrameSizeFragment, (BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory) this.backgroundFrameSizeViewModelProvider.get());
    }

    @Override
    public void injectBackupFragment(BackupFragment backupFragment) {
    }

    /**
     * The base project list and both concrete lists, ProjectsListFragment and
     * VitrineProjectsListFragment, go through BaseProjectsListFragment's injector. Each injection
     * makes its own call to createCompositeAdProvider.
     */
    @Override
    public void injectBaseProjectsListFragment(BaseProjectsListFragment baseProjectsListFragment) {
        BaseProjectsListFragment_MembersInjector.injectAdProviders(baseProjectsListFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Worked case: the constructor gave this field id 12, so get() dispatches on 12 and the result
     * is cast to BlurViewModel.BlurViewModelAssistedFactory. If id 12 yielded any other type, this
     * line would throw ClassCastException at injection time.
     */
    @Override
    public void injectBlurFragment(BlurFragment blurFragment) {
        BlurFragment_MembersInjector.injectViewModelAssistedFactory(blurFragment, (BlurViewModel.BlurViewModelAssistedFactory) this.blurViewModelProvider.get());
    }

    @Override
    public void injectCalligraphyFragment(CalligraphyFragment calligraphyFragment) {
    }

    /**
     * Sets the two AdContainerFragment base fields: the MainAdViewModel factory from provider id
     * 1, then a composite ad provider. Every AdContainerFragment subclass below receives this same
     * pair in this order.
     */
    @Override
    public void injectChallengeDetailsFragment(ChallengeDetailsFragment challengeDetailsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(challengeDetailsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(challengeDetailsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Goes through ChallengesFragment's own injector and sets only ad providers, so this screen
     * receives no MainAdViewModel factory, unlike ChallengeDetailsFragment.
     */
    @Override
    public void injectChallengesFragment(ChallengesFragment challengesFragment) {
        ChallengesFragment_MembersInjector.injectAdProviders(challengesFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    /**
     * The delete and download bottom sheets from here through injectDownloadedProductBottomSheet
     * all have empty bodies and leave their arguments untouched.
     */
    @Override
    public void injectDeleteArtBottomSheet(DeleteArtBottomSheet deleteArtBottomSheet) {
    }

    @Override
    public void injectDeleteAvatarBottomSheet(DeleteAvatarBottomSheet deleteAvatarBottomSheet) {
    }

    @Override
    public void injectDeleteTalarPostBottomSheet(DeleteTalarPostBottomSheet deleteTalarPostBottomSheet) {
    }

    @Override
    public void injectDownloadArtBottomSheet(DownloadArtBottomSheet downloadArtBottomSheet) {
    }

    @Override
    public void injectDownloadProductBottomSheet(DownloadProductBottomSheet downloadProductBottomSheet) {
    }

    @Override
    public void injectDownloadTalarArtBottomSheet(DownloadTalarArtBottomSheet downloadTalarArtBottomSheet) {
    }

    @Override
    public void injectDownloadedArtBottomSheet(DownloadedArtBottomSheet downloadedArtBottomSheet) {
    }

    @Override
    public void injectDownloadedProductBottomSheet(DownloadedProductBottomSheet downloadedProductBottomSheet) {
    }

    @Override
    public void injectDrawingFragment(DrawingFragment drawingFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    /**
     * Uses provider id 9 and casts to EditStickerViewModel.EditStickerViewModelAssistedFactory.
     */
    @Override
    public void injectEditStickerFragment(EditStickerFragment editStickerFragment) {
        EditStickerFragment_MembersInjector.injectViewModelAssistedFactory(editStickerFragment, (EditStickerViewModel.EditStickerViewModelAssistedFactory) this.editStickerViewModelProvider.get());
    }

    @Override
    public void injectEditTextFragment(EditTextFragment editTextFragment) {
    }

    /**
     * Uses provider id 13 and casts to EmbossViewModel.EmbossViewModelAssistedFactory.
     */
    @Override
    public void injectEmbossFragment(EmbossFragment embossFragment) {
        EmbossFragment_MembersInjector.injectViewModelAssistedFactory(embossFragment, (EmbossViewModel.EmbossViewModelAssistedFactory) this.embossViewModelProvider.get());
    }

    @Override
    public void injectEraserFragment(EraserFragment eraserFragment) {
    }

    @Override
    public void injectEyeDropFragment(EyeDropFragment eyeDropFragment) {
    }

    /**
     * This list and TalarExploreFragment share BaseTalarPostsFragment's injector for their ad
     * providers.
     */
    @Override
    public void injectFollowingsPostsFragment(FollowingsPostsFragment followingsPostsFragment) {
        BaseTalarPostsFragment_MembersInjector.injectAdProviders(followingsPostsFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectGradientFragment(GradientFragment gradientFragment) {
    }

    /**
     * Uses provider id 4 and casts to GridLinesViewModel.GridLinesViewModelAssistedFactory.
     */
    @Override
    public void injectGridLinesFragment(GridLinesFragment gridLinesFragment) {
        GridLinesFragment_MembersInjector.injectViewModelAssistedFactory(gridLinesFragment, (GridLinesViewModel.GridLinesViewModelAssistedFactory) this.gridLinesViewModelProvider.get());
    }

    /**
     * The guides, news, tutorials and plain posts lists all use PostsFragment's injector, so the
     * ad provider field sits on PostsFragment.
     */
    @Override
    public void injectGuidesFragment(GuidesFragment guidesFragment) {
        PostsFragment_MembersInjector.injectAdProviders(guidesFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectLayersFragment(LayersFragment layersFragment) {
    }

    /**
     * Uses provider id 14 and casts to LineHeightViewModel.LineHeightViewModelAssistedFactory.
     */
    @Override
    public void injectLineHeightFragment(LineHeightFragment lineHeightFragment) {
        LineHeightFragment_MembersInjector.injectViewModelAssistedFactory(lineHeightFragment, (LineHeightViewModel.LineHeightViewModelAssistedFactory) this.lineHeightViewModelProvider.get());
    }

    /**
     * Uses provider id 10 and casts to LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory.
     */
    @Override
    public void injectLiquidGlassFragment(LiquidGlassFragment liquidGlassFragment) {
        LiquidGlassFragment_MembersInjector.injectViewModelAssistedFactory(liquidGlassFragment, (LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory) this.liquidGlassViewModelProvider.get());
    }

    /**
     * Uses provider id 5. The setter is named for the project loader factory rather than a generic
     * view-model factory, but it follows the same cast-and-set pattern.
     */
    @Override
    public void injectLoadProjectFragment(LoadProjectFragment loadProjectFragment) {
        LoadProjectFragment_MembersInjector.injectProjectLoaderViewModelAssistedFactory(loadProjectFragment, (ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory) this.projectLoaderViewModelProvider.get());
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    /**
     * Sets five fields: the two AdContainerFragment base fields first, then MainFragment's
     * presenter, its VideoAdViewModel factory and a new video-ad contract factory. This screen
     * therefore holds factories from both provider id 1 and provider id 0.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(mainFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(mainFragment, this.activityComponent.createCompositeAdProvider());
        // The presenter wraps what bindMainSplashFragment returns for the stored fragment, not for
        // the mainFragment argument. This relies on the component having been built for this same
        // MainFragment instance. A new presenter is made on every call.
        MainFragment_MembersInjector.injectPresenter(mainFragment, new MainFragmentPresenter(MainFragmentModule_BindMainSplashFragmentFactory.bindMainSplashFragment(this.fragment)));
        MainFragment_MembersInjector.injectViewModelAssistedFactory(mainFragment, (VideoAdViewModel.AssistedFactory) this.videoAdViewModelProvider.get());
        MainFragment_MembersInjector.injectVideoAdContractAssistedFactory(mainFragment, new VideoAdContractAssistedFactoryImp());
    }

    @Override
    public void injectManageStorageFragment(ManageStorageFragment manageStorageFragment) {
    }

    @Override
    public void injectMaskImageScreen(MaskImageScreen maskImageScreen) {
    }

    @Override
    public void injectMoveNewDirectoryFragment(MoveNewDirectoryFragment moveNewDirectoryFragment) {
    }

    @Override
    public void injectMyArtViewFragment(MyArtViewFragment myArtViewFragment) {
    }

    /**
     * Only the ad providers are set, through the shared BaseArtsFragment injector, exactly as for
     * ArtsFragment.
     */
    @Override
    public void injectMyArtsFragment(MyArtsFragment myArtsFragment) {
        // This overload is for galnenor.art.presentation.fragment.MyArtsFragment. The one at the
        // end of the class handles the arts.ui class of the same simple name.
        BaseArtsFragment_MembersInjector.injectAdProviders(myArtsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Receives the standard AdContainerFragment pair: the MainAdViewModel factory from id 1, then
     * composite ad providers.
     */
    @Override
    public void injectMyCommentsFragment(MyCommentsFragment myCommentsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(myCommentsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(myCommentsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair as the comments screen, in the same order.
     */
    @Override
    public void injectMyPurchasesFragment(MyPurchasesFragment myPurchasesFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(myPurchasesFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(myPurchasesFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Both talar user pages, this one and UserTalarPageFragment, share BaseTalarUserPageFragment's
     * injector for ad providers.
     */
    @Override
    public void injectMyTalarPageFragment(MyTalarPageFragment myTalarPageFragment) {
        BaseTalarUserPageFragment_MembersInjector.injectAdProviders(myTalarPageFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Ad providers are set via PostsFragment's injector, like the guides and tutorials lists.
     */
    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
        PostsFragment_MembersInjector.injectAdProviders(newsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Receives a composite ad provider and the promoted-products container provider. The latter is
     * read from the activity-level parent's provider field and cast before it is set. The same
     * activity-level provider also serves OnlineStickerFragment and TextFontFragment.
     */
    @Override
    public void injectOnlineGalleryFragment(OnlineGalleryFragment onlineGalleryFragment) {
        OnlineGalleryFragment_MembersInjector.injectAdProviders(onlineGalleryFragment, this.activityComponent.createCompositeAdProvider());
        OnlineGalleryFragment_MembersInjector.injectPromotedProductsUIContainerProvider(onlineGalleryFragment, (PromotedProductsUIContainer.UIContainerProvider) this.activityComponent.promotedProductsUiContainerProvider.get());
    }

    /**
     * Only ad providers are set here, with no promoted-products container, unlike the online
     * gallery and sticker screens.
     */
    @Override
    public void injectOnlineMaskFragment(OnlineMaskFragment onlineMaskFragment) {
        OnlineMaskFragment_MembersInjector.injectAdProviders(onlineMaskFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectOnlinePhotoFilterFragment(OnlinePhotoFilterFragment onlinePhotoFilterFragment) {
    }

    /**
     * Same two values as the online gallery, set in the same order through this fragment's own
     * injector.
     */
    @Override
    public void injectOnlineStickerFragment(OnlineStickerFragment onlineStickerFragment) {
        OnlineStickerFragment_MembersInjector.injectAdProviders(onlineStickerFragment, this.activityComponent.createCompositeAdProvider());
        OnlineStickerFragment_MembersInjector.injectPromotedProductsUIContainerProvider(onlineStickerFragment, (PromotedProductsUIContainer.UIContainerProvider) this.activityComponent.promotedProductsUiContainerProvider.get());
    }

    /**
     * Ad providers only, through OnlineTextureFragment's own injector.
     */
    @Override
    public void injectOnlineTextureFragment(OnlineTextureFragment onlineTextureFragment) {
        OnlineTextureFragment_MembersInjector.injectAdProviders(onlineTextureFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Uses provider id 6 and casts to OpacityViewModel.OpacityViewModelAssistedFactory.
     */
    @Override
    public void injectOpacityFragment(OpacityFragment opacityFragment) {
        OpacityFragment_MembersInjector.injectViewModelAssistedFactory(opacityFragment, (OpacityViewModel.OpacityViewModelAssistedFactory) this.opacityViewModelProvider.get());
    }

    @Override
    public void injectPaletteFragment(PaletteFragment paletteFragment) {
    }

    @Override
    public void injectPaymentAnnouncementFragment(PaymentAnnouncementFragment paymentAnnouncementFragment) {
    }

    /**
     * Builds a new payment client on every injection from the application context and a freshly
     * created analytics service. The class is the one of that name in this component's own
     * package, a different type from the galnenor.vitrine client imported at the top.
     */
    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
        PaymentFragment_MembersInjector.injectPaymentClient(paymentFragment, new ir.tapsell.plus.MyketPaymentClient(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationComponent.applicationContextModule), this.applicationComponent.createAnalyticsService()));
    }

    @Override
    public void injectPermissionFragment(PermissionFragment permissionFragment) {
    }

    @Override
    public void injectPhoneGalleryFragment(PhoneGalleryFragment phoneGalleryFragment) {
    }

    @Override
    public void injectPhotoFilterFragment(PhotoFilterFragment photoFilterFragment) {
    }

    /**
     * The post detail screen receives the standard AdContainerFragment pair.
     */
    @Override
    public void injectPostDetailsFragment(PostDetailsFragment postDetailsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(postDetailsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(postDetailsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * The plain posts list receives ad providers through its own PostsFragment injector.
     */
    @Override
    public void injectPostsFragment(PostsFragment postsFragment) {
        PostsFragment_MembersInjector.injectAdProviders(postsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * The product comments screen receives the standard AdContainerFragment pair.
     */
    @Override
    public void injectProductCommentsFragment(ProductCommentsFragment productCommentsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(productCommentsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(productCommentsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Like MainFragment, this screen gets the AdContainerFragment fields first, then its own
     * VideoAdViewModel factory from id 0 and a new VideoAdContractAssistedFactoryImp.
     */
    @Override
    public void injectProductFragment(ProductFragment productFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(productFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(productFragment, this.activityComponent.createCompositeAdProvider());
        ProductFragment_MembersInjector.injectViewModelAssistedFactory(productFragment, (VideoAdViewModel.AssistedFactory) this.videoAdViewModelProvider.get());
        ProductFragment_MembersInjector.injectVideoAdContractAssistedFactory(productFragment, new VideoAdContractAssistedFactoryImp());
    }

    @Override
    public void injectProfileMainFragment(ProfileMainFragment profileMainFragment) {
    }

    /**
     * Filled through BaseProjectsListFragment's injector, the same as the base list and the
     * vitrine list.
     */
    @Override
    public void injectProjectsListFragment(ProjectsListFragment projectsListFragment) {
        BaseProjectsListFragment_MembersInjector.injectAdProviders(projectsListFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Uses the imported galnenor.vitrine payment client, built from the same context and analytics
     * inputs as in injectPaymentFragment. A new client is created for each injection.
     */
    @Override
    public void injectPurchaseProductBottomSheet(PurchaseProductBottomSheet purchaseProductBottomSheet) {
        PurchaseProductBottomSheet_MembersInjector.injectPaymentClient(purchaseProductBottomSheet, new MyketPaymentClient(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationComponent.applicationContextModule), this.applicationComponent.createAnalyticsService()));
    }

    @Override
    public void injectPurchaseProductCouponBottomSheet(PurchaseProductCouponBottomSheet purchaseProductCouponBottomSheet) {
    }

    /**
     * Ad providers only, through QuoteFragment's own injector.
     */
    @Override
    public void injectQuoteFragment(QuoteFragment quoteFragment) {
        QuoteFragment_MembersInjector.injectAdProviders(quoteFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectRateProductBottomSheet(RateProductBottomSheet rateProductBottomSheet) {
    }

    /**
     * Uses provider id 3 and casts to SavePhotoViewModel.SavePhotoViewModelAssistedFactory.
     */
    @Override
    public void injectSavePhotoFragment(SavePhotoFragment savePhotoFragment) {
        SavePhotoFragment_MembersInjector.injectViewModelAssistedFactory(savePhotoFragment, (SavePhotoViewModel.SavePhotoViewModelAssistedFactory) this.savePhotoViewModelProvider.get());
    }

    /**
     * The search home screen receives the standard AdContainerFragment pair.
     */
    @Override
    public void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(searchHomeFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(searchHomeFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectSearchTalarFragment(SearchTalarFragment searchTalarFragment) {
    }

    /**
     * This is the only inject method in the class that asks the activity-level parent for a
     * notification permission container, and it makes that call on every injection.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
        SettingsFragment_MembersInjector.injectNotificationPermissionContainer(settingsFragment, this.activityComponent.createNotificationPermissionContainer());
    }

    @Override
    public void injectShadowFragment(ShadowFragment shadowFragment) {
    }

    /**
     * Uses provider id 11 and casts to ShapesViewModel.ShapesViewModelAssistedFactory.
     */
    @Override
    public void injectShapesFragment(ShapesFragment shapesFragment) {
        ShapesFragment_MembersInjector.injectViewModelAssistedFactory(shapesFragment, (ShapesViewModel.ShapesViewModelAssistedFactory) this.shapesViewModelProvider.get());
    }

    /**
     * Builds the presenter in three steps: create it around the bound splash fragment, set its
     * AppVersion, then hand it to the fragment. The fragment therefore never receives a presenter
     * without its version set.
     */
    @Override
    public void injectSplashLogoFragment(SplashLogoFragment splashLogoFragment) {
        // Binds the stored fragment rather than the splashLogoFragment argument, the same
        // precondition as in injectMainFragment.
        SplashLogoPresenter presenter = SplashLogoPresenter_Factory.newInstance(MainFragmentModule_BindSplashLogoFragmentFactory.bindSplashLogoFragment(this.fragment));
        SplashLogoPresenter_MembersInjector.injectAppVersion(presenter, new AppVersion("9.5.0"));
        SplashLogoFragment_MembersInjector.injectPresenter(splashLogoFragment, presenter);
    }

    @Override
    public void injectStrokeFragment(StrokeFragment strokeFragment) {
    }

    @Override
    public void injectTalarArtEditFragment(TalarArtEditFragment talarArtEditFragment) {
    }

    /**
     * Ad providers are set via BaseTalarPostsFragment's injector, like FollowingsPostsFragment.
     */
    @Override
    public void injectTalarExploreFragment(TalarExploreFragment talarExploreFragment) {
        BaseTalarPostsFragment_MembersInjector.injectAdProviders(talarExploreFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Sets the same three values as ArtDetailFragment, in the same order: a new video-ad contract
     * factory, composite ad providers, then the VideoAdViewModel factory from provider id 0.
     */
    @Override
    public void injectTalarPostFragment(TalarPostFragment talarPostFragment) {
        TalarPostFragment_MembersInjector.injectVideoAdContractAssistedFactory(talarPostFragment, new VideoAdContractAssistedFactoryImp());
        TalarPostFragment_MembersInjector.injectAdProviders(talarPostFragment, this.activityComponent.createCompositeAdProvider());
        TalarPostFragment_MembersInjector.injectViewModelAssistedFactory(talarPostFragment, (VideoAdViewModel.AssistedFactory) this.videoAdViewModelProvider.get());
    }

    @Override
    public void injectTalarPostOptionsBottomSheet(TalarPostOptionsBottomSheet talarPostOptionsBottomSheet) {
    }

    @Override
    public void injectTextAlignFragment(TextAlignFragment textAlignFragment) {
    }

    /**
     * Only the promoted-products container provider is set here; this screen receives no ad
     * providers.
     */
    @Override
    public void injectTextFontFragment(TextFontFragment textFontFragment) {
        TextFontFragment_MembersInjector.injectPromotedProductsUIContainerProvider(textFontFragment, (PromotedProductsUIContainer.UIContainerProvider) this.activityComponent.promotedProductsUiContainerProvider.get());
    }

    /**
     * Uses provider id 15. The cast target is TextSizeViewModel.EditTextViewModelAssistedFactory,
     * which must match what that id yields.
     */
    @Override
    public void injectTextSizeFragment(TextSizeFragment textSizeFragment) {
        TextSizeFragment_MembersInjector.injectViewModelAssistedFactory(textSizeFragment, (TextSizeViewModel.EditTextViewModelAssistedFactory) this.textSizeViewModelProvider.get());
    }

    /**
     * Uses provider id 16 and casts to TextStyleViewModel.TextStyleViewModelAssistedFactory.
     */
    @Override
    public void injectTextStyleFragment(TextStyleFragment textStyleFragment) {
        TextStyleFragment_MembersInjector.injectViewModelAssistedFactory(textStyleFragment, (TextStyleViewModel.TextStyleViewModelAssistedFactory) this.textStyleViewModelProvider.get());
    }

    /**
     * Uses provider id 17 and casts to TextWidthViewModel.TextWidthViewModelAssistedFactory.
     */
    @Override
    public void injectTextWidthFragment(TextWidthFragment textWidthFragment) {
        TextWidthFragment_MembersInjector.injectViewModelAssistedFactory(textWidthFragment, (TextWidthViewModel.TextWidthViewModelAssistedFactory) this.textWidthViewModelProvider.get());
    }

    /**
     * Uses provider id 8 and casts to TextureViewModel.TextureViewModelAssistedFactory.
     */
    @Override
    public void injectTextureFragment(TextureFragment textureFragment) {
        TextureFragment_MembersInjector.injectViewModelAssistedFactory(textureFragment, (TextureViewModel.TextureViewModelAssistedFactory) this.textureViewModelProvider.get());
    }

    /**
     * Ad providers are set via PostsFragment's injector, like the guides and news lists.
     */
    @Override
    public void injectTutorialsFragment(TutorialsFragment tutorialsFragment) {
        PostsFragment_MembersInjector.injectAdProviders(tutorialsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Shares BaseTalarUserPageFragment's injector with MyTalarPageFragment.
     */
    @Override
    public void injectUserTalarPageFragment(UserTalarPageFragment userTalarPageFragment) {
        BaseTalarUserPageFragment_MembersInjector.injectAdProviders(userTalarPageFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectViewMoveFragment(ViewMoveFragment viewMoveFragment) {
    }

    /**
     * Uses provider id 7 and casts to RotateViewViewModel.RotateViewViewModelAssistedFactory.
     */
    @Override
    public void injectViewRotateFragment(ViewRotateFragment viewRotateFragment) {
        ViewRotateFragment_MembersInjector.injectViewModelAssistedFactory(viewRotateFragment, (RotateViewViewModel.RotateViewViewModelAssistedFactory) this.rotateViewViewModelProvider.get());
    }

    @Override
    public void injectVitrineBackgroundFragment(VitrineBackgroundFragment vitrineBackgroundFragment) {
    }

    /**
     * Each vitrine category, designer, designers, home, products and top-list screen from here on
     * receives the same AdContainerFragment pair: provider id 1's factory, then composite ad
     * providers.
     */
    @Override
    public void injectVitrineCategoryFragment(VitrineCategoryFragment vitrineCategoryFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineCategoryFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineCategoryFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair; this screen receives nothing of its own.
     */
    @Override
    public void injectVitrineDesignerFragment(VitrineDesignerFragment vitrineDesignerFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineDesignerFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineDesignerFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair as the single-designer screen.
     */
    @Override
    public void injectVitrineDesignersFragment(VitrineDesignersFragment vitrineDesignersFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineDesignersFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineDesignersFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair; shares the id 1 provider with every other AdContainerFragment
     * screen.
     */
    @Override
    public void injectVitrineHomeFragment(VitrineHomeFragment vitrineHomeFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineHomeFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineHomeFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair, set in the same order.
     */
    @Override
    public void injectVitrineProductsFragment(VitrineProductsFragment vitrineProductsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineProductsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineProductsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Filled through BaseProjectsListFragment's injector, like the other project lists.
     */
    @Override
    public void injectVitrineProjectsListFragment(VitrineProjectsListFragment vitrineProjectsListFragment) {
        BaseProjectsListFragment_MembersInjector.injectAdProviders(vitrineProjectsListFragment, this.activityComponent.createCompositeAdProvider());
    }

    @Override
    public void injectVitrineStickerFragment(VitrineStickerFragment vitrineStickerFragment) {
    }

    /**
     * Same AdContainerFragment pair as the other vitrine screens.
     */
    @Override
    public void injectVitrineTopDesignersFragment(VitrineTopDesignersFragment vitrineTopDesignersFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineTopDesignersFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineTopDesignersFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Same AdContainerFragment pair; this is the last of the vitrine screens that use it.
     */
    @Override
    public void injectVitrineTopProductsFragment(VitrineTopProductsFragment vitrineTopProductsFragment) {
        AdContainerFragment_MembersInjector.injectAdViewModelAssistedFactory(vitrineTopProductsFragment, (MainAdViewModel.AssistedFactory) this.mainAdViewModelProvider.get());
        AdContainerFragment_MembersInjector.injectAdProviders(vitrineTopProductsFragment, this.activityComponent.createCompositeAdProvider());
    }

    /**
     * Returns a new builder on every call, passing the three parents and self, so views built with
     * it resolve bindings through this fragment's component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponent, this.activityComponent, this.self);
    }

    /**
     * Unlike the art.presentation overload, this one goes through the arts.ui class's own
     * MyArtsFragment_MembersInjector rather than BaseArtsFragment's.
     */
    @Override
    public void injectMyArtsFragment(galnenor.arts.ui.fragment.MyArtsFragment myArtsFragment) {
        MyArtsFragment_MembersInjector.injectAdProviders(myArtsFragment, this.activityComponent.createCompositeAdProvider());
    }
}
