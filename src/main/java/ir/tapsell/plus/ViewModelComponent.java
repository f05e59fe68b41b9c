/*
 * Wires the view-model layer of a dependency graph. The constructor creates one ViewModelFactory
 * per view model plus seven DoubleCheck-wrapped provider slots, handing each one the singleton
 * component, the activity-retained component, this object and its own integer id.
 * getHiltViewModelMap files the 108 factories under their lazy class key names and returns them
 * wrapped by LazyClassKeyMap, while getHiltViewModelAssistedMap returns an empty map. Six helper
 * methods build a fresh repository or use case on each call: five from the Retrofit held by the
 * singleton component, and one from the activity-retained component's layer update repository.
 */
package ir.tapsell.plus;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import galnenor.account.data.remote.account.SubscriptionRemoteRepository;
import galnenor.account.di.ApiModules_ProvideSubscriptionServiceFactory;
import galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.UploadAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.OTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.data.ArtRemoteRepository;
import galnenor.art.di.ArtApiModules_ProvideArtApiFactory;
import galnenor.art.presentation.viewmodel.ArtReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.ArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.ArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.DeleteArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.DownloadArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.EditArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.ExploreTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.FollowingsTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.MyArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.ReportArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.SubmitArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.art.presentation.viewmodel.UserPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.base.ui.viewmodel.PermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.base.ui.viewmodel.SocialLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.base.ui.viewmodel.UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.challenge.data.ChallengeRemoteRepository;
import galnenor.challenge.di.ChallengeApiModules_ProvideChallengeApiFactory;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.cropper.ui.viewmodel.CropperViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.data.repository.RemoteOnlineGalleryRepository;
import galnenor.design.di.ApiModules_ProvideOnlineGalleryServiceFactory;
import galnenor.design.domain.repository.LayerUpdateRepository;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.screens.background.edit.PhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.other.layers.LayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.eraser.EraserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.gradient.GradientViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.move.MoveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.palette.PaletteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.text.align.TextAlignViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.text.edit.EditTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.text.font.FontsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.DesignBottomViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.InformCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.MainDesignViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.design.ui.viewmodels.memento.MementoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.feature.aida.ui.ais.AidaModelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.feature.aida.ui.detail.AidaModelRequirementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.feature.aida.ui.mask.MaskImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.feature.aida.ui.upload.AidaUploadImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.AboutApiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.BackupListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.NotificationToggleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.settings.presentation.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.ui.viewmodel.LocalProjectsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.ui.viewmodel.VitrineProjectsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.data.repository.RemoteVitrineRepository;
import galnenor.vitrine.di.ApiModules_ProvideBlogServiceFactory;
import galnenor.vitrine.ui.viewmodel.MyCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductRateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineSubscribePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import retrofit2.Retrofit;

/**
 * Holds one ViewModelFactory per view model plus seven Provider slots. Every one of them
 * is built from the same three arguments and a distinct integer id from 0 to 114. That makes 115
 * ids: 108 go to view-model factories and 7 to the slots 23, 32, 36, 42, 43, 79 and 80.
 */
public final class ViewModelComponent extends HiltViewModelFactoriesBase {

    /**
     * Supplies the Retrofit provider (lazyProvider6), which every repository method below uses.
     */
    public final ApplicationComponentImpl singletonComponent;

    /**
     * Supplies the layer update repository (lazyProvider1) for publishLayerUpdateUseCase. It is also handed to
     * every factory the constructor builds.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Id 0, the first factory. Every ViewModelFactory field here is final and is set exactly once
     * in the constructor. The same object is later put into the view-model map under its key, so a
     * lookup through that map and a read of this field reach one and the same factory.
     */
    public final ViewModelFactory aboutApiViewModel;
    public final ViewModelFactory accountSubscribePromotionViewModel;
    public final ViewModelFactory aidaModelRequirementsViewModel;
    public final ViewModelFactory aidaModelsViewModel;
    public final ViewModelFactory aidaUploadImageViewModel;
    public final ViewModelFactory artReactionViewModel;
    public final ViewModelFactory artViewModel;
    public final ViewModelFactory artsViewModel;
    public final ViewModelFactory backupFilesViewModel;
    public final ViewModelFactory backupListViewModel;
    public final ViewModelFactory calligraphyViewModel;
    public final ViewModelFactory challengeDetailViewModel;
    public final ViewModelFactory challengeViewModel;
    public final ViewModelFactory changePasswordViewModel;
    public final ViewModelFactory cropBitmapViewModel;
    public final ViewModelFactory cropperViewModel;
    public final ViewModelFactory deleteArtViewModel;
    public final ViewModelFactory deleteAvatarViewModel;
    public final ViewModelFactory deleteBackupFileViewModel;
    public final ViewModelFactory designBackgroundViewModel;
    public final ViewModelFactory designBottomViewModel;
    public final ViewModelFactory downloadArtViewModel;
    /**
     * Typed as Provider rather than ViewModelFactory because it holds the DoubleCheck wrapper, not
     * the factory itself. Once get() has been called, Dagger's DoubleCheck returns the value it
     * cached, so every caller using this component instance shares one result. The slot sits
     * between the fields for ids 21 and 22 and has no entry in the view-model map.
     */
    public final Provider lazyProviderSlot23;
    public final ViewModelFactory drawingViewModel;
    public final ViewModelFactory editArtViewModel;
    public final ViewModelFactory editProfileViewModel;
    public final ViewModelFactory editTextViewModel;
    public final ViewModelFactory eraserViewModel;
    public final ViewModelFactory exploreTalarViewModel;
    public final ViewModelFactory eyeDropViewModel;
    public final ViewModelFactory followingsTalarViewModel;
    /**
     * Same caching as slot 23. Its id 32 falls between followingsTalarViewModel (30) and
     * fontsViewModel (31), so the field order leaves id order here too.
     */
    public final Provider lazyProviderSlot32;
    public final ViewModelFactory fontsViewModel;
    public final ViewModelFactory gradientViewModel;
    public final ViewModelFactory guideViewModel;
    /**
     * Wraps id 36, one above informCardViewModel (35), which is declared right after it. This is
     * the same one-step swap seen at slots 23 and 32.
     */
    public final Provider lazyProviderSlot36;
    public final ViewModelFactory informCardViewModel;
    public final ViewModelFactory layersViewModel;
    public final ViewModelFactory localProjectsViewModel;
    public final ViewModelFactory loginActivityViewModel;
    public final ViewModelFactory loginViewModel;
    /**
     * The first of two consecutive slots, ids 42 and 43. Both are declared ahead of
     * mainDesignViewModel, whose id 41 is lower than either.
     */
    public final Provider lazyProviderSlot42;
    /**
     * Id 43 ends the two-slot run. The next factory field after mainDesignViewModel takes id 44.
     */
    public final Provider lazyProviderSlot43;
    public final ViewModelFactory mainDesignViewModel;
    public final ViewModelFactory mainFragmentViewModel;
    public final ViewModelFactory manageStorageViewModel;
    public final ViewModelFactory maskImageViewModel;
    public final ViewModelFactory mementoViewModel;
    public final ViewModelFactory moveNewDirectorySettingsViewModel;
    public final ViewModelFactory moveNewDirectoryViewModel;
    public final ViewModelFactory moveViewModel;
    public final ViewModelFactory myArtsViewModel;
    /**
     * A second factory, id 52, next to myArtsViewModel (51). Its map key comes from the
     * galnenor.arts.ui.viewmodel package instead of galnenor.art.presentation.viewmodel. The two
     * fields are separate objects, and the map can hold both only because their key strings
     * differ.
     */
    public final ViewModelFactory myArtsArtsViewModel;
    public final ViewModelFactory myCommentsViewModel;
    public final ViewModelFactory myPageViewModel;
    public final ViewModelFactory myPurchasesViewModel;
    public final ViewModelFactory newsViewModel;
    public final ViewModelFactory notificationToggleViewModel;
    /**
     * The key class for this field is OTPViewModel. A text search for the field name will not find
     * the key class by exact case, so match them by the put in getHiltViewModelMap.
     */
    public final ViewModelFactory otpViewModel;
    public final ViewModelFactory onlineGalleryViewModel;
    public final ViewModelFactory onlineMasksViewModel;
    public final ViewModelFactory onlinePhotoFilterViewModel;
    public final ViewModelFactory onlineStickerViewModel;
    public final ViewModelFactory onlineTexturesViewModel;
    public final ViewModelFactory paletteViewModel;
    public final ViewModelFactory paymentViewModel;
    public final ViewModelFactory permissionDialogNavigationViewModel;
    public final ViewModelFactory permissionViewModel;
    public final ViewModelFactory phoneGalleryViewModel;
    public final ViewModelFactory photoFilterViewModel;
    public final ViewModelFactory postDetailsViewModel;
    public final ViewModelFactory productCommentReactionViewModel;
    public final ViewModelFactory productCommentsViewModel;
    public final ViewModelFactory productDownloadViewModel;
    public final ViewModelFactory productRateViewModel;
    public final ViewModelFactory profileMainViewModel;
    public final ViewModelFactory profileViewModel;
    public final ViewModelFactory promoteSubscriptionViewModel;
    /**
     * Declared and assigned before slot 79, the reverse of their id order. The swap has no effect
     * on behaviour, because DoubleCheck.provider only wraps the factory and does not call it while
     * the constructor runs.
     */
    public final Provider lazyProviderSlot80;
    /**
     * Id 79, the lower of the last two slots. Like every slot, it is reachable only through this
     * field and not through the view-model map.
     */
    public final Provider lazyProviderSlot79;
    /**
     * Id 78, lower than both slots declared above it. In the constructor, ids 78 to 80 are built
     * in the order 80, 79, 78.
     */
    public final ViewModelFactory quoteViewModel;
    public final ViewModelFactory reportArtViewModel;
    public final ViewModelFactory restoreBackupFileViewModel;
    public final ViewModelFactory screenCloseRequestsViewModel;
    public final ViewModelFactory searchTalarViewModel;
    public final ViewModelFactory settingsViewModel;
    public final ViewModelFactory shadowViewModel;
    public final ViewModelFactory signupViewModel;
    public final ViewModelFactory socialLinkViewModel;
    public final ViewModelFactory splashLogoViewModel;
    public final ViewModelFactory strokeViewModel;
    public final ViewModelFactory submitArtViewModel;
    public final ViewModelFactory subscriptionOptionViewModel;
    public final ViewModelFactory talarActivityViewModel;
    public final ViewModelFactory talarPostReactionViewModel;
    public final ViewModelFactory talarPostViewModel;
    public final ViewModelFactory textAlignViewModel;
    public final ViewModelFactory tutorialViewModel;
    public final ViewModelFactory updateActivityViewModel;
    public final ViewModelFactory uploadAvatarViewModel;
    public final ViewModelFactory userPageViewModel;
    public final ViewModelFactory userProfileViewModel;
    /**
     * Despite the vitrine prefix, its key class is imported from
     * galnenor.design.ui.screens.background.vitrine, not from galnenor.vitrine.ui.viewmodel like
     * most of its vitrine neighbours.
     */
    public final ViewModelFactory vitrineBackgroundViewModel;
    public final ViewModelFactory vitrineCategoryViewModel;
    public final ViewModelFactory vitrineDesignerInfoViewModel;
    public final ViewModelFactory vitrineDesignersViewModel;
    public final ViewModelFactory vitrineHomeViewModel;
    public final ViewModelFactory vitrinePaymentCouponViewModel;
    public final ViewModelFactory vitrinePaymentViewModel;
    public final ViewModelFactory vitrineProductViewModel;
    public final ViewModelFactory vitrineProductsViewModel;
    /**
     * Its key class comes from galnenor.ui.viewmodel, the same package as localProjectsViewModel's
     * key, and not from the vitrine package used by the fields around it.
     */
    public final ViewModelFactory vitrineProjectsViewModel;
    public final ViewModelFactory vitrineReportProductViewModel;
    /**
     * Its key class lives under galnenor.design.ui.screens.sticker.vitrine, so it belongs with the
     * design screens even though it sorts among the vitrine fields.
     */
    public final ViewModelFactory vitrineStickerViewModel;
    /**
     * Id 114, the highest. Ids 0 to 114 give 115 values; the seven slots take 23, 32, 36, 42, 43,
     * 79 and 80, which leaves 115 − 7 = 108 factories. That is the size the map builder expects.
     */
    public final ViewModelFactory vitrineSubscribePromotionViewModel;

    /**
     * Accepts the two parent components without null checks. A null singletonComponent only fails
     * later, with NullPointerException, when a repository helper reads lazyProvider6. A null
     * activityRetainedComponent fails the same way in publishLayerUpdateUseCase. Every
     * construction below passes this while later fields are still unset, so a factory must not
     * read this component's fields from its own constructor, only afterwards.
     */
    public ViewModelComponent(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // Both parent references are stored before any factory is built. This matters only if a
        // factory reads them back through this during construction, since each factory also
        // receives them directly as arguments.
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // Ids 0 to 21 are plain ViewModelFactory objects with no DoubleCheck wrapper. Whether
        // repeated requests yield a new view model is therefore up to ViewModelFactory itself and
        // is not decided here. The id is the only argument that differs from one factory to the
        // next.
        this.aboutApiViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 0);
        this.accountSubscribePromotionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 1);
        this.aidaModelRequirementsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 2);
        this.aidaModelsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 3);
        this.aidaUploadImageViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 4);
        this.artReactionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 5);
        this.artViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 6);
        this.artsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 7);
        this.backupFilesViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 8);
        this.backupListViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 9);
        this.calligraphyViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 10);
        this.challengeDetailViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 11);
        this.challengeViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 12);
        this.changePasswordViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 13);
        this.cropBitmapViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 14);
        this.cropperViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 15);
        this.deleteArtViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 16);
        this.deleteAvatarViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 17);
        this.deleteBackupFileViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 18);
        this.designBackgroundViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 19);
        this.designBottomViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 20);
        // Id 21 is the last id before the first swap. The next line builds id 23 ahead of id 22.
        this.downloadArtViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 21);
        // Slot 23 is assigned before drawingViewModel (id 22). It is the first place where
        // assignment order departs from id order. Unlike the view-model factories, the slot is
        // wrapped by DoubleCheck.provider.
        this.lazyProviderSlot23 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 23));
        // Id 22 is built after id 23. The constructor calls get() on none of the factories or
        // slots, so building them out of id order does not change what any of them later returns.
        this.drawingViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 22);
        this.editArtViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 24);
        this.editProfileViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 25);
        this.editTextViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 26);
        this.eraserViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 27);
        this.exploreTalarViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 28);
        this.eyeDropViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 29);
        // Id 30. The next construction is slot 32, not id 31, repeating the swap pattern of slot
        // 23.
        this.followingsTalarViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 30);
        // Same pattern as slot 23: assigned before fontsViewModel (id 31) and wrapped by
        // DoubleCheck.provider.
        this.lazyProviderSlot32 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 32));
        // Id 31 returns here after slot 32, matching the jump in the field list. Numbering then
        // continues at 33.
        this.fontsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 31);
        this.gradientViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 33);
        this.guideViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 34);
        // The third slot. Id 36 is wrapped ahead of informCardViewModel (35) on the next line, the
        // same one-step swap as slots 23 and 32.
        this.lazyProviderSlot36 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 36));
        // Id 35 follows slot 36. From layersViewModel on, numbering runs 37 to 40 with no gaps.
        this.informCardViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 35);
        this.layersViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 37);
        this.localProjectsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 38);
        this.loginActivityViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 39);
        this.loginViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 40);
        // Slots 42 and 43 are both wrapped before mainDesignViewModel takes id 41. Here the swap
        // spans two ids rather than one.
        this.lazyProviderSlot42 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 42));
        this.lazyProviderSlot43 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 43));
        // Id 41, built after the two slots above. The field order, the assignment order and the
        // map order all keep it just after loginViewModel (40).
        this.mainDesignViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 41);
        // Numbering resumes at 44, after the two slots, and runs without gaps to 77 at
        // promoteSubscriptionViewModel.
        this.mainFragmentViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 44);
        this.manageStorageViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 45);
        this.maskImageViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 46);
        this.mementoViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 47);
        this.moveNewDirectorySettingsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 48);
        this.moveNewDirectoryViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 49);
        this.moveViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 50);
        this.myArtsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 51);
        // Id 52 goes to the second MyArts factory. Keeping it apart from id 51 is what lets the
        // map later give each MyArts key its own factory.
        this.myArtsArtsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 52);
        this.myCommentsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 53);
        this.myPageViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 54);
        this.myPurchasesViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 55);
        this.newsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 56);
        this.notificationToggleViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 57);
        // Id 58. The field is named otpViewModel, but its map key comes from OTPViewModel, so the
        // id stays tied to the field, not to any spelling of the key class.
        this.otpViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 58);
        this.onlineGalleryViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 59);
        this.onlineMasksViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 60);
        this.onlinePhotoFilterViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 61);
        this.onlineStickerViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 62);
        this.onlineTexturesViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 63);
        this.paletteViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 64);
        this.paymentViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 65);
        this.permissionDialogNavigationViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 66);
        this.permissionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 67);
        this.phoneGalleryViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 68);
        this.photoFilterViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 69);
        this.postDetailsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 70);
        this.productCommentReactionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 71);
        this.productCommentsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 72);
        this.productDownloadViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 73);
        this.productRateViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 74);
        this.profileMainViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 75);
        this.profileViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 76);
        // Id 77 ends the unbroken run that started at 44. The next three constructions cover ids
        // 80, 79 and 78, in that order.
        this.promoteSubscriptionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 77);
        // Slot 80 is wrapped before slot 79, and both before quoteViewModel (78). As with the
        // earlier slots, wrapping does not invoke the factory, so this order is free to change.
        this.lazyProviderSlot80 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 80));
        this.lazyProviderSlot79 = DoubleCheck.provider(new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 79));
        // Id 78 is built last of the three. It is the factory for quoteViewModel, not a slot, so
        // it gets no DoubleCheck wrapper.
        this.quoteViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 78);
        // From id 81 the numbering runs straight to 114 with no further slots and no further
        // swaps.
        this.reportArtViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 81);
        this.restoreBackupFileViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 82);
        this.screenCloseRequestsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 83);
        this.searchTalarViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 84);
        this.settingsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 85);
        this.shadowViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 86);
        this.signupViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 87);
        this.socialLinkViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 88);
        this.splashLogoViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 89);
        this.strokeViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 90);
        this.submitArtViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 91);
        this.subscriptionOptionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 92);
        this.talarActivityViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 93);
        this.talarPostReactionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 94);
        this.talarPostViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 95);
        this.textAlignViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 96);
        this.tutorialViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 97);
        this.updateActivityViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 98);
        this.uploadAvatarViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 99);
        this.userPageViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 100);
        this.userProfileViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 101);
        this.vitrineBackgroundViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 102);
        this.vitrineCategoryViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 103);
        this.vitrineDesignerInfoViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 104);
        this.vitrineDesignersViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 105);
        this.vitrineHomeViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 106);
        this.vitrinePaymentCouponViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 107);
        this.vitrinePaymentViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 108);
        this.vitrineProductViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 109);
        this.vitrineProductsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 110);
        this.vitrineProjectsViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 111);
        this.vitrineReportProductViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 112);
        this.vitrineStickerViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 113);
        // The last construction, id 114. When the constructor returns, all 108 factory fields and
        // 7 slot fields are assigned, so getHiltViewModelMap and the helpers can read any of them.
        this.vitrineSubscribePromotionViewModel = new ViewModelFactory(singletonComponent, activityRetainedComponent, this, 114);
    }

    /**
     * Builds a new ArtRemoteRepository on every call. Its API object is made from whatever
     * Retrofit the singleton component's Retrofit provider (lazyProvider6) returns. The cast assumes that provider
     * yields a Retrofit; anything else throws ClassCastException here.
     */
    public final ArtRemoteRepository artRemoteRepository() {
        // Nothing is cached here: two calls produce two repositories and two API objects. Whether
        // those share one Retrofit depends on what singletonComponent.lazyProvider6 returns on
        // each get().
        return new ArtRemoteRepository(ArtApiModules_ProvideArtApiFactory.provideArtApi((Retrofit) singletonComponent.lazyProvider6.get()));
    }

    /**
     * Same shape as artRemoteRepository. Each call reads the Retrofit from
     * singletonComponent.lazyProvider6, builds the challenge API object from it and wraps that in
     * a new ChallengeRemoteRepository. A null singletonComponent fails with NullPointerException,
     * and a non-Retrofit value fails the cast with ClassCastException.
     */
    public final ChallengeRemoteRepository challengeRemoteRepository() {
        return new ChallengeRemoteRepository(ChallengeApiModules_ProvideChallengeApiFactory.provideChallengeApi((Retrofit) singletonComponent.lazyProvider6.get()));
    }

    /**
     * The only helper that reads the activity-retained component instead of the singleton one.
     * Each call builds a new PublishLayerUpdateUseCase around lazyProvider1's value cast to
     * LayerUpdateRepository, so a value of another type fails here with ClassCastException.
     */
    public final PublishLayerUpdateUseCase publishLayerUpdateUseCase() {
        // Unlike the repository helpers, this one uses no Retrofit, so it works even if the
        // singleton component's Retrofit provider cannot supply a value.
        return new PublishLayerUpdateUseCase((LayerUpdateRepository) activityRetainedComponent.lazyProvider1.get());
    }

    /**
     * One new RemoteOnlineGalleryRepository per call. The cast to Retrofit must hold for
     * Retrofit provider (lazyProvider6)'s result.
     */
    public final RemoteOnlineGalleryRepository remoteOnlineGalleryRepository() {
        // The service factories used by these helpers come from three packages: galnenor.design.di
        // here, galnenor.vitrine.di for the vitrine repository and galnenor.account.di for
        // subscriptions. The import list decides which ApiModules_* class each helper calls.
        return new RemoteOnlineGalleryRepository(ApiModules_ProvideOnlineGalleryServiceFactory.provideOnlineGalleryService((Retrofit) singletonComponent.lazyProvider6.get()));
    }

    /**
     * Builds a new RemoteVitrineRepository on each call. The service it receives comes from
     * ApiModules_ProvideBlogServiceFactory.provideBlogService, so a change to that service changes
     * what this repository talks to.
     */
    public final RemoteVitrineRepository remoteVitrineRepository() {
        // The Retrofit is read fresh on every call, as in the other helpers. An exception from
        // lazyProvider6.get(), the cast or provideBlogService propagates to the caller without any
        // fallback.
        return new RemoteVitrineRepository(ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit) singletonComponent.lazyProvider6.get()));
    }

    /**
     * One new SubscriptionRemoteRepository per call, built on the same Retrofit provider (lazyProvider6) as the
     * other remote repositories.
     */
    public final SubscriptionRemoteRepository subscriptionRemoteRepository() {
        // Any exception from lazyProvider6.get(), the cast or the service factory propagates
        // straight to the caller. No fallback repository exists.
        return new SubscriptionRemoteRepository(ApiModules_ProvideSubscriptionServiceFactory.provideSubscriptionService((Retrofit) singletonComponent.lazyProvider6.get()));
    }

    /**
     * Rebuilds the map on every call: a new builder, 108 puts and a new LazyClassKeyMap each time.
     * The values are the factory fields themselves, not new factories, so repeated calls map the
     * same keys to the same objects. Callers that need the map often can keep the result.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // 108 equals the number of puts below. It is only a sizing hint to Guava's builder, so a
        // new put without updating it still works but may make the builder resize.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(108);
        // Each key is the lazyClassKeyName string read from a key class, not the view-model Class
        // itself. LazyClassKeyMap.of at the end wraps this string-keyed map for callers.
        // ImmutableMap keeps insertion order, so the entries iterate in the order of these puts.
        builder.put(AboutApiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutApiViewModel);
        builder.put(AccountSubscribePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountSubscribePromotionViewModel);
        builder.put(AidaModelRequirementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aidaModelRequirementsViewModel);
        builder.put(AidaModelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aidaModelsViewModel);
        builder.put(AidaUploadImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aidaUploadImageViewModel);
        builder.put(ArtReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artReactionViewModel);
        builder.put(ArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artViewModel);
        builder.put(ArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artsViewModel);
        builder.put(BackupFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupFilesViewModel);
        builder.put(BackupListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupListViewModel);
        builder.put(CalligraphyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, calligraphyViewModel);
        builder.put(ChallengeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, challengeDetailViewModel);
        builder.put(ChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, challengeViewModel);
        builder.put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePasswordViewModel);
        builder.put(CropBitmapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cropBitmapViewModel);
        builder.put(CropperViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cropperViewModel);
        builder.put(DeleteArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteArtViewModel);
        builder.put(DeleteAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteAvatarViewModel);
        builder.put(DeleteBackupFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteBackupFileViewModel);
        builder.put(DesignBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, designBackgroundViewModel);
        builder.put(DesignBottomViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, designBottomViewModel);
        // Id 21. The next entry is drawingViewModel with id 22, because slot 23 has no entry.
        builder.put(DownloadArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadArtViewModel);
        // drawingViewModel (id 22) directly follows id 21 here. None of the seven slots is put
        // into this map, which is why it ends with 108 entries and not 115.
        builder.put(DrawingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, drawingViewModel);
        builder.put(EditArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editArtViewModel);
        builder.put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editProfileViewModel);
        builder.put(EditTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editTextViewModel);
        builder.put(EraserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, eraserViewModel);
        builder.put(ExploreTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, exploreTalarViewModel);
        builder.put(EyeDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, eyeDropViewModel);
        builder.put(FollowingsTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followingsTalarViewModel);
        // fontsViewModel (31) is followed by gradientViewModel (33). The missing 32 is the slot,
        // which this map does not carry.
        builder.put(FontsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fontsViewModel);
        builder.put(GradientViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, gradientViewModel);
        builder.put(GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, guideViewModel);
        // informCardViewModel (35) is followed by layersViewModel (37). Slot 36 is skipped, like
        // the other slots.
        builder.put(InformCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, informCardViewModel);
        builder.put(LayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, layersViewModel);
        builder.put(LocalProjectsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, localProjectsViewModel);
        builder.put(LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginActivityViewModel);
        builder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModel);
        // mainDesignViewModel (41) follows loginViewModel (40). Slots 42 and 43 are absent, and
        // the next entry is id 44.
        builder.put(MainDesignViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainDesignViewModel);
        builder.put(MainFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainFragmentViewModel);
        builder.put(ManageStorageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, manageStorageViewModel);
        builder.put(MaskImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, maskImageViewModel);
        builder.put(MementoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mementoViewModel);
        builder.put(MoveNewDirectorySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moveNewDirectorySettingsViewModel);
        builder.put(MoveNewDirectoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moveNewDirectoryViewModel);
        // Id 50. The two MyArts puts that follow use the same simple key class name and are told
        // apart only by package.
        builder.put(MoveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moveViewModel);
        // The first of two MyArtsViewModel keys. This one is imported from
        // galnenor.art.presentation.viewmodel and maps to id 51's factory.
        builder.put(MyArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myArtsViewModel);
        // The second MyArtsViewModel key comes from galnenor.arts.ui.viewmodel. It is written
        // fully qualified because its simple name clashes with the import above. If both resolved
        // to the same key string, build would throw on the duplicate.
        builder.put(galnenor.arts.ui.viewmodel.MyArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                myArtsArtsViewModel);
        // Entries resume with id 53. From here on, the key classes are again imported by simple
        // name.
        builder.put(MyCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myCommentsViewModel);
        builder.put(MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPageViewModel);
        builder.put(MyPurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPurchasesViewModel);
        builder.put(NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newsViewModel);
        builder.put(NotificationToggleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationToggleViewModel);
        // The key is read from the OTPViewModel key class. Renaming the otpViewModel field would
        // not change the key string this map uses.
        builder.put(OTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, otpViewModel);
        builder.put(OnlineGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlineGalleryViewModel);
        builder.put(OnlineMasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlineMasksViewModel);
        builder.put(OnlinePhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlinePhotoFilterViewModel);
        builder.put(OnlineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlineStickerViewModel);
        builder.put(OnlineTexturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlineTexturesViewModel);
        builder.put(PaletteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paletteViewModel);
        builder.put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentViewModel);
        builder.put(PermissionDialogNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, permissionDialogNavigationViewModel);
        builder.put(PermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, permissionViewModel);
        builder.put(PhoneGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phoneGalleryViewModel);
        builder.put(PhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, photoFilterViewModel);
        builder.put(PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postDetailsViewModel);
        builder.put(ProductCommentReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productCommentReactionViewModel);
        builder.put(ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productCommentsViewModel);
        builder.put(ProductDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDownloadViewModel);
        builder.put(ProductRateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productRateViewModel);
        builder.put(ProfileMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileMainViewModel);
        builder.put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModel);
        // Id 77. The next entry is quoteViewModel (78); slots 79 and 80 are not in the map.
        builder.put(PromoteSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, promoteSubscriptionViewModel);
        // quoteViewModel sits between promoteSubscriptionViewModel and reportArtViewModel. It is
        // the only factory whose id lies between those of two skipped slot runs.
        builder.put(QuoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, quoteViewModel);
        builder.put(ReportArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportArtViewModel);
        builder.put(RestoreBackupFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, restoreBackupFileViewModel);
        builder.put(ScreenCloseRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, screenCloseRequestsViewModel);
        builder.put(SearchTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchTalarViewModel);
        builder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModel);
        builder.put(ShadowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shadowViewModel);
        builder.put(SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signupViewModel);
        builder.put(SocialLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, socialLinkViewModel);
        builder.put(SplashLogoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashLogoViewModel);
        builder.put(StrokeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, strokeViewModel);
        builder.put(SubmitArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, submitArtViewModel);
        builder.put(SubscriptionOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subscriptionOptionViewModel);
        builder.put(TalarActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talarActivityViewModel);
        builder.put(TalarPostReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talarPostReactionViewModel);
        builder.put(TalarPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talarPostViewModel);
        builder.put(TextAlignViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, textAlignViewModel);
        builder.put(TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorialViewModel);
        builder.put(UpdateActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, updateActivityViewModel);
        builder.put(UploadAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, uploadAvatarViewModel);
        builder.put(UserPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userPageViewModel);
        builder.put(UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userProfileViewModel);
        builder.put(VitrineBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineBackgroundViewModel);
        builder.put(VitrineCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineCategoryViewModel);
        builder.put(VitrineDesignerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineDesignerInfoViewModel);
        builder.put(VitrineDesignersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineDesignersViewModel);
        builder.put(VitrineHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineHomeViewModel);
        builder.put(VitrinePaymentCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrinePaymentCouponViewModel);
        builder.put(VitrinePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrinePaymentViewModel);
        builder.put(VitrineProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineProductViewModel);
        builder.put(VitrineProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineProductsViewModel);
        // Its key class comes from galnenor.ui.viewmodel, not the vitrine package of the
        // neighbouring entries, so a search by package will not find it with the others.
        builder.put(VitrineProjectsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineProjectsViewModel);
        builder.put(VitrineReportProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineReportProductViewModel);
        builder.put(VitrineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineStickerViewModel);
        // The 108th put. After this, every ViewModelFactory field has exactly one entry, and no
        // slot field has one.
        builder.put(VitrineSubscribePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vitrineSubscribePromotionViewModel);
        // build() is where a duplicate key string would throw IllegalArgumentException. Such a
        // clash would show up on every call of this method, not when the component is constructed.
        ImmutableMap map = builder.build();
        // Callers receive the LazyClassKeyMap wrapper rather than the ImmutableMap itself.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Supplies the assisted-creation counterpart of the map above. Here it has no entries.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // ImmutableMap.of() returns an empty immutable map. A lookup for any key finds nothing,
        // and any attempt to put into it throws UnsupportedOperationException.
        return ImmutableMap.of();
    }
}
