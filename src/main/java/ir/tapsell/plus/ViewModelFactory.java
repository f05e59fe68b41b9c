/*
 * Builds one object per call to get(), chosen by the providerIndex fixed at construction. Most
 * cases return Android view models; a few return databases, repositories or use cases that other
 * cases read back through the view model component's numbered slot fields. Each case takes its
 * constructor arguments from three scopes: singleton fields on singletonComponent,
 * activity-retained fields on activityRetainedComponent, and view-model-level helpers and slots on
 * viewModelComponent. Several view models share state only because they read the same provider
 * field under different interface casts, such as a setter on one screen and a getter on another.
 * An index with no case ends in an AssertionError.
 */
package ir.tapsell.plus;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import galnenor.account.data.remote.account.LoginRemoteRepository;
import galnenor.account.data.remote.account.SignupRemoteRepository;
import galnenor.account.di.ApiModules_ProvideAccountServiceFactory;
import galnenor.account.domain.usecase.account.ChangePasswordUseCase;
import galnenor.account.domain.usecase.account.CheckSubscriptionCouponUseCase;
import galnenor.account.domain.usecase.account.CheckUserInputUseCase;
import galnenor.account.domain.usecase.account.DeleteAvatarUseCase;
import galnenor.account.domain.usecase.account.EditProfileUseCase;
import galnenor.account.domain.usecase.account.GetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.GetProfileUseCase;
import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.domain.usecase.account.GetSubscriptionItemsUseCase;
import galnenor.account.domain.usecase.account.LogOutUseCase;
import galnenor.account.domain.usecase.account.LoginOTPUseCase;
import galnenor.account.domain.usecase.account.LoginUseCase;
import galnenor.account.domain.usecase.account.RegisterUserUseCase;
import galnenor.account.domain.usecase.account.RequestOTPUseCase;
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;
import galnenor.account.domain.usecase.account.UpgradeByRedeemUseCase;
import galnenor.account.domain.usecase.account.UpgradeByScoreUseCase;
import galnenor.account.domain.usecase.account.UploadProfileUseCase;
import galnenor.account.domain.usecase.account.VerifyPurchaseUseCase;
import galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel;
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel;
import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel;
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel;
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;
import galnenor.account.presentation.profile.viewmodel.UploadAvatarViewModel;
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel;
import galnenor.account.presentation.register.viewmodel.LoginViewModel;
import galnenor.account.presentation.register.viewmodel.OTPViewModel;
import galnenor.account.presentation.register.viewmodel.SignupViewModel;
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel;
import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.DeleteArtUseCase;
import galnenor.art.domain.DownloadUserArtUseCase;
import galnenor.art.domain.EditTalarArtUseCase;
import galnenor.art.domain.GetArtUpdateUseCase;
import galnenor.art.domain.GetArtUseCase;
import galnenor.art.domain.GetArtsUseCase;
import galnenor.art.domain.GetMyArtsUseCase;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.LikeArtUseCase;
import galnenor.art.domain.LikeTalarPostUseCase;
import galnenor.art.domain.ReportArtUseCase;
import galnenor.art.domain.SetArtUseCase;
import galnenor.art.domain.SetTalarArtUseCase;
import galnenor.art.domain.UploadTalarArtUseCase;
import galnenor.art.domain.repository.TalarRepository;
import galnenor.art.domain.usecase.ExploreTalarUseCase;
import galnenor.art.domain.usecase.FollowUserUseCase;
import galnenor.art.domain.usecase.FollowingsPostsTalarUseCase;
import galnenor.art.domain.usecase.GetMyPageUseCase;
import galnenor.art.domain.usecase.GetTalarPostUseCase;
import galnenor.art.domain.usecase.GetUserArtsUseCase;
import galnenor.art.domain.usecase.GetUserPageUseCase;
import galnenor.art.domain.usecase.SearchTalarUseCase;
import galnenor.art.domain.usecase.UnfollowUserUseCase;
import galnenor.art.presentation.viewmodel.ArtAdListViewModelDelegate;
import galnenor.art.presentation.viewmodel.ArtReactionViewModel;
import galnenor.art.presentation.viewmodel.ArtViewModel;
import galnenor.art.presentation.viewmodel.ArtsViewModel;
import galnenor.art.presentation.viewmodel.DeleteArtViewModel;
import galnenor.art.presentation.viewmodel.DownloadArtViewModel;
import galnenor.art.presentation.viewmodel.EditArtViewModel;
import galnenor.art.presentation.viewmodel.ExploreTalarViewModel;
import galnenor.art.presentation.viewmodel.FollowingsTalarViewModel;
import galnenor.art.presentation.viewmodel.MyArtsViewModel;
import galnenor.art.presentation.viewmodel.MyPageViewModel;
import galnenor.art.presentation.viewmodel.ReportArtViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.art.presentation.viewmodel.SubmitArtViewModel;
import galnenor.art.presentation.viewmodel.TalarActivityViewModel;
import galnenor.art.presentation.viewmodel.TalarArtAdListViewModelDelegate;
import galnenor.art.presentation.viewmodel.TalarPostAdListViewModelDelegate;
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel;
import galnenor.art.presentation.viewmodel.TalarPostViewModel;
import galnenor.art.presentation.viewmodel.UserPageViewModel;
import galnenor.arts.ui.viewmodel.MyArtsAdListViewModelDelegate;
import galnenor.base.domain.usecase.SetTalarImageUriUseCase;
import galnenor.base.ui.viewmodel.PermissionViewModel;
import galnenor.base.ui.viewmodel.SocialLinkViewModel;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.blog.data.PostsRemoteRepository;
import galnenor.blog.domain.usecase.GetPostDetailUseCase;
import galnenor.blog.domain.usecase.GetPostsUseCase;
import galnenor.blog.presentation.blog.viewmodel.GuideViewModel;
import galnenor.blog.presentation.blog.viewmodel.NewsViewModel;
import galnenor.blog.presentation.blog.viewmodel.PostAdListViewModelDelegate;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel;
import galnenor.blog.presentation.blog.viewmodel.TutorialViewModel;
import galnenor.challenge.domain.GetChallengeDetailUseCase;
import galnenor.challenge.domain.GetChallengesUseCase;
import galnenor.challenge.domain.LikeChallengePhotoUseCase;
import galnenor.challenge.presentation.viewmodel.ChallengeAdListViewModelDelegate;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;
import galnenor.cropper.domain.usecase.BitmapCropUseCase;
import galnenor.cropper.domain.usecase.BitmapLoadUseCase;
import galnenor.cropper.domain.usecase.BitmapResizeUseCase;
import galnenor.cropper.domain.usecase.BitmapRotateUseCase;
import galnenor.cropper.domain.usecase.ShouldCropBitmapUseCase;
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel;
import galnenor.cropper.ui.viewmodel.CropperViewModel;
import galnenor.data.storage.GetMovingDirectoriesUseCase;
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.IsMovingNewDirectoriesUseCase;
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.design.data.database.fonts.FontsLikeDb;
import galnenor.design.data.palette.database.ColorPaletteDb;
import galnenor.design.data.palette.repository.PaletteDatabaseRepository;
import galnenor.design.data.quote.QuoteRepositoryImp;
import galnenor.design.data.quote.database.QuoteDB;
import galnenor.design.data.repository.FontsLikeDatabaseRepository;
import galnenor.design.di.ApiModules_ProvideQuoteServiceFactory;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory;
import galnenor.design.di.ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory;
import galnenor.design.domain.memento.AddRedoUseCase;
import galnenor.design.domain.memento.AddTemporaryMementoUseCase;
import galnenor.design.domain.memento.AddTemporaryUndoMementoUseCase;
import galnenor.design.domain.memento.AddUndoUseCase;
import galnenor.design.domain.memento.GetRedoUseCase;
import galnenor.design.domain.memento.GetTemporaryMementoUseCase;
import galnenor.design.domain.memento.GetUndoUseCase;
import galnenor.design.domain.memento.HasRedoUseCase;
import galnenor.design.domain.memento.HasUndoUseCase;
import galnenor.design.domain.memento.ResetMementoUseCase;
import galnenor.design.domain.memento.ResetRedoUseCase;
import galnenor.design.domain.memento.ResetTemporaryMementoUseCase;
import galnenor.design.domain.palette.AddPaletteColorUseCase;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.quote.DeleteQuotesUseCase;
import galnenor.design.domain.quote.GetQuotesUseCase;
import galnenor.design.domain.quote.GetSavedQuotesUseCase;
import galnenor.design.domain.quote.QuoteRepository;
import galnenor.design.domain.quote.SaveQuotesUseCase;
import galnenor.design.domain.repository.LayerUpdateRepository;
import galnenor.design.domain.repository.ScreenCloseRepository;
import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase;
import galnenor.design.domain.usecase.DownloadMaskUseCase;
import galnenor.design.domain.usecase.DownloadPhotoFilterUseCase;
import galnenor.design.domain.usecase.DownloadPhotoUseCase;
import galnenor.design.domain.usecase.DownloadStickerUseCase;
import galnenor.design.domain.usecase.DownloadTextureUseCase;
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.domain.usecase.GetLikedFontsUseCase;
import galnenor.design.domain.usecase.GetOnlineMasksUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotoFiltersUseCase;
import galnenor.design.domain.usecase.GetOnlinePhotosUseCase;
import galnenor.design.domain.usecase.GetOnlineStickersUseCase;
import galnenor.design.domain.usecase.GetOnlineTexturesUseCase;
import galnenor.design.domain.usecase.GetScreenCloseRequestsUseCase;
import galnenor.design.domain.usecase.LikeFontUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;
import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase;
import galnenor.design.domain.usecase.UnlikeFontUseCase;
import galnenor.design.ui.layers.bitmap.BackgroundBitmapDelegate;
import galnenor.design.ui.screens.background.edit.PhotoFilterViewModel;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel;
import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel;
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineBackgroundPhotoAdListViewModelDelegate;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel;
import galnenor.design.ui.screens.other.layers.LayersViewModel;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel;
import galnenor.design.ui.screens.shared.eraser.EraserViewModel;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropViewModel;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryViewModel;
import galnenor.design.ui.screens.shared.gradient.GradientViewModel;
import galnenor.design.ui.screens.shared.move.MoveViewModel;
import galnenor.design.ui.screens.shared.palette.PaletteViewModel;
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel;
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel;
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel;
import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel;
import galnenor.design.ui.screens.text.align.TextAlignViewModel;
import galnenor.design.ui.screens.text.edit.EditTextViewModel;
import galnenor.design.ui.screens.text.font.FontsViewModel;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteAdListViewModelDelegate;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel;
import galnenor.design.ui.viewmodels.DesignBottomViewModel;
import galnenor.design.ui.viewmodels.InformCardViewModel;
import galnenor.design.ui.viewmodels.MainDesignViewModel;
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel;
import galnenor.design.ui.viewmodels.memento.MementoViewModel;
import galnenor.domain.repository.ConflictingSettingsRepository;
import galnenor.domain.repository.SubscriptionPromotionRepository;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.AppUpdateUseCase;
import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.GetShouldShowAdUseCase;
import galnenor.domain.store.SetAppUpdateUseCase;
import galnenor.domain.store.SetShouldShowAdUseCase;
import galnenor.domain.store.SocialLinksUseCase;
import galnenor.domain.store.UpdateBadgeUseCase;
import galnenor.domain.store.UpdatesBadgeDataStore;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;
import galnenor.domain.util.SetFileStorageUseCase;
import galnenor.domain.util.SetPushNotificationSettingsUseCase;
import galnenor.feature.aida.di.ApiModules_ProvideAidaApiFactory;
import galnenor.feature.aida.domain.repository.AidaRepositoryImp;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;
import galnenor.feature.aida.domain.usecase.GetAidaModelsUseCase;
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase;
import galnenor.feature.aida.domain.usecase.UploadAidaRequirementsUseCase;
import galnenor.feature.aida.ui.ais.AidaModelsViewModel;
import galnenor.feature.aida.ui.detail.AidaModelRequirementsViewModel;
import galnenor.feature.aida.ui.mask.MaskImageViewModel;
import galnenor.feature.aida.ui.upload.AidaUploadImageViewModel;
import galnenor.settings.data.RemoteAboutUsRepository;
import galnenor.settings.di.ApiModules_ProvideServiceFactory;
import galnenor.settings.domain.GetAboutUsUseCase;
import galnenor.settings.domain.GetBackupEndedUseCase;
import galnenor.settings.domain.GetConflictingSettingsUseCaseImp;
import galnenor.settings.domain.SetBackupEndedUseCase;
import galnenor.settings.presentation.container.NotificationPermissionContainerImp;
import galnenor.settings.presentation.viewmodel.AboutApiViewModel;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel;
import galnenor.settings.presentation.viewmodel.BackupListViewModel;
import galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel;
import galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel;
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel;
import galnenor.settings.presentation.viewmodel.NotificationToggleViewModel;
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel;
import galnenor.settings.presentation.viewmodel.SettingsViewModel;
import galnenor.splash.data.splash.RemoteSplashListRepository;
import galnenor.splash.domain.splash.GetSplashListUseCase;
import galnenor.splash.presentation.state.SplashApiSharedState;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel;
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel;
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel;
import galnenor.ui.viewmodel.LocalProjectsViewModel;
import galnenor.ui.viewmodel.ProjectFileAdListViewModelDelegate;
import galnenor.ui.viewmodel.VitrineProjectsViewModel;
import galnenor.vitrine.data.repository.RemoteVitrineReportRepository;
import galnenor.vitrine.di.ApiModules_ProvideBlogServiceFactory;
import galnenor.vitrine.di.MarketPurchaseApiModules_ProvideApiFactory;
import galnenor.vitrine.domain.PurchaseRepositoryImp;
import galnenor.vitrine.domain.usecase.ApplyPurchaseCouponUseCase;
import galnenor.vitrine.domain.usecase.DownloadProductUseCase;
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.GetDesignerInfoUseCase;
import galnenor.vitrine.domain.usecase.GetDesignersUseCase;
import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase;
import galnenor.vitrine.domain.usecase.GetMainVitrineListUseCase;
import galnenor.vitrine.domain.usecase.GetMyCommentsUseCase;
import galnenor.vitrine.domain.usecase.GetMyPurchasesUseCase;
import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase;
import galnenor.vitrine.domain.usecase.GetProductCommentsUseCase;
import galnenor.vitrine.domain.usecase.GetProductInfoUseCase;
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase;
import galnenor.vitrine.domain.usecase.GetReportReasonsUseCaseImp;
import galnenor.vitrine.domain.usecase.GetVitrineCategoryUseCase;
import galnenor.vitrine.domain.usecase.GetVitrineProductsUseCase;
import galnenor.vitrine.domain.usecase.PurchaseCouponUseCase;
import galnenor.vitrine.domain.usecase.RateProductUseCase;
import galnenor.vitrine.domain.usecase.ReactToCommentUseCase;
import galnenor.vitrine.domain.usecase.ReportProductUseCase;
import galnenor.vitrine.domain.usecase.SetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.SetInAppPaymentProductsStartedUseCase;
import galnenor.vitrine.domain.usecase.SetPaymentRedirectedProductsUseCase;
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase;
import galnenor.vitrine.domain.usecase.VerifyMarketPurchaseUseCase;
import galnenor.vitrine.ui.viewmodel.MyCommentsViewModel;
import galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel;
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel;
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel;
import galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel;
import galnenor.vitrine.ui.viewmodel.ProductRateViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineSubscribePromotionViewModel;

import retrofit2.Retrofit;

/**
 * Creates the binding selected by {@code providerIndex}: view models and their view-model-scoped dependencies.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Stores the three component references and the index without checking any of them. A bad
     * index is only caught later, when get() falls through both switches. A null component fails
     * only when a case that reads it runs. Cases 15, 20, 66, 92 and 101 read no component at all.
     */
    public ViewModelFactory(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponent viewModelComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        // The index never changes after construction, so every get() on one instance goes through
        // the same case. In the cases that use new, that means a fresh object of the same type on
        // each call.
        this.providerIndex = providerIndex;
    }

    /**
     * Picks the case in two steps: first the hundreds group of providerIndex, then the exact
     * index. For example, 47 / 100 is 0, so the outer case 0 runs, and inner case 47 returns a
     * MementoViewModel. For 108, 108 / 100 is 1, so the outer case 1 runs and the inner case 108
     * matches. For 115, the outer case 1 runs but no inner label matches. For 250 no outer case
     * matches. For -5, Java division truncates toward zero, so -5 / 100 is 0 and the inner switch
     * finds nothing. Each of these last three throws.
     */
    @Override
    public final Object get() {
        // Indices are grouped by hundreds: 0-99 and 100-114.
        switch(this.providerIndex / 100) {
            // This group covers indices 0 through 99. The inner switch tests the full index again,
            // not the remainder, so its labels are the real binding numbers that callers pass in.
            case 0:
                switch(this.providerIndex) {
                    case 0:
                        // Builds the settings service from the Retrofit object in singleton
                        // lazyProvider6. It then wraps that service in a new
                        // RemoteAboutUsRepository and a new GetAboutUsUseCase. The chains built
                        // inline in this method, such as the account, blog, splash, quote,
                        // vitrine-report and purchase chains, all start from that same
                        // lazyProvider6 field.
                        return new AboutApiViewModel(new GetAboutUsUseCase(new RemoteAboutUsRepository(ApiModules_ProvideServiceFactory.provideService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 1:
                        // SubscriptionPromotionRepository comes from singleton lazyProvider34.
                        // Cases 35, 44 and 114 read the same field, so the account, inform-card,
                        // main-fragment and vitrine promotion view models all work over one
                        // provider.
                        return new AccountSubscribePromotionViewModel((SubscriptionPromotionRepository)this.singletonComponent.lazyProvider34.get());
                    case 2:
                        // Passes the AidaRequirementsRepository from singleton lazyProvider33
                        // straight to the view model. Case 4 wraps the same field in an upload use
                        // case, and case 46 passes it raw alongside storage, so these three
                        // screens share one requirements provider.
                        return new AidaModelRequirementsViewModel((AidaRequirementsRepository)this.singletonComponent.lazyProvider33.get());
                    case 3:
                        // The two use cases each get their own AidaRepositoryImp, and each of
                        // those calls provideAidaApi separately. The view model therefore holds
                        // two repository objects built from the same Retrofit rather than one
                        // shared repository.
                        return new AidaModelsViewModel(new GetAidaModelsUseCase(new AidaRepositoryImp(ApiModules_ProvideAidaApiFactory.provideAidaApi((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new GetAidaStarsUseCase(new AidaRepositoryImp(ApiModules_ProvideAidaApiFactory.provideAidaApi((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 4:
                        return new AidaUploadImageViewModel(new UploadAidaRequirementsUseCase((AidaRequirementsRepository)this.viewModelComponent.singletonComponent.lazyProvider33.get()));
                    case 5:
                        // Activity-retained lazyProvider3 is cast to SetArtUseCase twice: once
                        // inside LikeArtUseCase and once as the view model's own argument. One
                        // read goes through viewModelComponent.activityRetainedComponent and the
                        // other through this.activityRetainedComponent, but both name
                        // lazyProvider3.
                        return new ArtReactionViewModel(new LikeArtUseCase(this.viewModelComponent.artRemoteRepository(), (SetArtUseCase)this.viewModelComponent.activityRetainedComponent.lazyProvider3.get()), (SetArtUseCase)this.activityRetainedComponent.lazyProvider3.get());
                    case 6:
                        // The same activity-retained lazyProvider3 field is cast to SetArtUseCase
                        // for the inner GetArtUseCase and to GetArtUpdateUseCase for the view
                        // model itself. The provided object must therefore implement both
                        // interfaces. Cases 5, 7, 24 and 51 also use this field, on the setter or
                        // the update side. Activity-retained lazyProvider4 gives the shared
                        // InMemoryArtDeleteRepository.
                        return new ArtViewModel(new GetArtUseCase(this.viewModelComponent.artRemoteRepository(), (SetArtUseCase)this.viewModelComponent.activityRetainedComponent.lazyProvider3.get()), (GetArtUpdateUseCase)this.activityRetainedComponent.lazyProvider3.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get());
                    case 7:
                        // Field numbers belong to their component. Singleton lazyProvider5 here is
                        // GetFeatureConfigsUseCase, while activity-retained lazyProvider5 in other
                        // cases is the talar art update use case. The ad delegate is built anew
                        // per view model around singleton lazyProvider30 read as
                        // GetShouldShowAdUseCase. Case 51 uses the same six-argument shape with a
                        // different list use case.
                        return new ArtsViewModel(new GetArtsUseCase(this.viewModelComponent.artRemoteRepository()), (GetArtUpdateUseCase)this.activityRetainedComponent.lazyProvider3.get(), new ArtAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get());
                    case 8:
                        // Singleton lazyProvider36 is cast to SetBackupEndedUseCase here and in
                        // cases 18 and 82. Case 9 casts the same field to GetBackupEndedUseCase.
                        // That one provider links the backup writers with the backup list reader.
                        return new BackupFilesViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (SetBackupEndedUseCase)this.singletonComponent.lazyProvider36.get());
                    case 9:
                        // Reads the backup-ended state through the getter cast of singleton
                        // lazyProvider36. StorageManager comes from singleton lazyProvider17, the
                        // field that every StorageManager argument in this method reads.
                        return new BackupListViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (GetBackupEndedUseCase)this.singletonComponent.lazyProvider36.get());
                    case 10:
                        // Design tool view models take a LayerUpdate publisher from
                        // viewModelComponent.publishLayerUpdateUseCase(), called once per build.
                        // Cases 22, 26, 27, 29, 31, 33, 37, 50, 59 to 64, 68, 69, 78, 86, 90, 96,
                        // 102 and 113 call it as well. Whether they share one publisher is decided
                        // inside that method, not here.
                        return new CalligraphyViewModel(this.viewModelComponent.publishLayerUpdateUseCase());
                    case 11:
                        // challengeRemoteRepository() is called once for each use case, so the
                        // detail fetch and the like action each receive the result of a separate
                        // call.
                        return new ChallengeDetailViewModel(new GetChallengeDetailUseCase(this.viewModelComponent.challengeRemoteRepository()), new LikeChallengePhotoUseCase(this.viewModelComponent.challengeRemoteRepository()));
                    case 12:
                        // Singleton lazyProvider26 is read here as UpdatesBadgeDataStore. Case 110
                        // reads it the same way, and cases 44 and 106 cast it to
                        // UpdateBadgeUseCase. Every badge reader and writer in this method
                        // therefore goes through one field. LocalStorage comes from singleton
                        // lazyProvider18.
                        return new ChallengeViewModel(new GetChallengesUseCase(this.viewModelComponent.challengeRemoteRepository()), (LocalStorage)this.singletonComponent.lazyProvider18.get(), (UpdatesBadgeDataStore)this.singletonComponent.lazyProvider26.get(), new ChallengeAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 13:
                        // The profile repository comes from createProfileRepository() on the
                        // singleton component, called anew for each use case. Cases 17, 25, 65, 76
                        // and 99 follow the same pattern for their profile use cases.
                        return new ChangePasswordViewModel(new ChangePasswordUseCase(this.viewModelComponent.singletonComponent.createProfileRepository()));
                    case 14:
                        // BitmapCropUseCase is built from four new no-argument helpers for the
                        // crop check, resize, rotate and load steps, plus a new analytics service
                        // and the application context. Only StorageManager is a shared singleton
                        // here.
                        return new CropBitmapViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), new BitmapCropUseCase(new ShouldCropBitmapUseCase(), new BitmapResizeUseCase(), new BitmapRotateUseCase(), new BitmapLoadUseCase(), this.viewModelComponent.singletonComponent.createAnalyticsService(), ApplicationContextModule_ProvideContextFactory.provideContext(this.viewModelComponent.singletonComponent.applicationContextModule)));
                    case 15:
                        // Cases 15, 20, 66, 92 and 101 have no-argument constructors, so they
                        // never touch any component.
                        return new CropperViewModel();
                    case 16:
                        // The delete view model and the art and talar list view models (cases 6,
                        // 7, 28, 30, 51, 54, 95 and 100) all take InMemoryArtDeleteRepository from
                        // activity-retained lazyProvider4. One in-memory store is thus reachable
                        // from all of them within the activity-retained scope.
                        return new DeleteArtViewModel(new DeleteArtUseCase(this.viewModelComponent.artRemoteRepository()), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get());
                    case 17:
                        return new DeleteAvatarViewModel(new DeleteAvatarUseCase(this.viewModelComponent.singletonComponent.createProfileRepository()));
                    case 18:
                        return new DeleteBackupFileViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (SetBackupEndedUseCase)this.singletonComponent.lazyProvider36.get());
                    case 19:
                        // GetLayerUpdatesUseCase reads the LayerUpdateRepository from
                        // activity-retained lazyProvider1, the same field case 41 uses.
                        // BackgroundBitmapDelegate gets the application context, not an activity
                        // context, because it is built from applicationContextModule.
                        return new DesignBackgroundViewModel(new GetLayerUpdatesUseCase((LayerUpdateRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider1.get()), new BackgroundBitmapDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(this.viewModelComponent.singletonComponent.applicationContextModule)));
                    case 20:
                        return new DesignBottomViewModel();
                    case 21:
                        // Pairs a new DownloadUserArtUseCase over artRemoteRepository() with the
                        // shared StorageManager. Case 73 follows the same download-plus-storage
                        // pattern for vitrine products.
                        return new DownloadArtViewModel(new DownloadUserArtUseCase(this.viewModelComponent.artRemoteRepository()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 22:
                        // The palette database comes from viewModelComponent.lazyProviderSlot23,
                        // whose number matches case 23, which builds the palette database. Each
                        // palette use case wraps that database in its own new
                        // PaletteDatabaseRepository. Cases 29, 33, 64, 86 and 90 read the same
                        // slot.
                        return new DrawingViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), this.viewModelComponent.publishLayerUpdateUseCase(), new GetLatestColorsUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 23:
                        // Returns a database object rather than a view model, which lets
                        // view-model-level slot 23 hand it to the palette consumers. It is built
                        // from the application context taken from
                        // singletonComponent.applicationContextModule.
                        return ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory.providePaletteDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                    case 24:
                        // Holds the writer side of two activity-retained fields. It casts
                        // lazyProvider3 to SetArtUseCase, the art field that cases 6, 7 and 51
                        // read, and lazyProvider5 to SetTalarArtUseCase, the talar field that
                        // cases 28, 30, 54, 95 and 100 read.
                        return new EditArtViewModel(new EditTalarArtUseCase(this.viewModelComponent.artRemoteRepository()), (SetArtUseCase)this.activityRetainedComponent.lazyProvider3.get(), (SetTalarArtUseCase)this.activityRetainedComponent.lazyProvider5.get());
                    case 25:
                        return new EditProfileViewModel(new EditProfileUseCase(this.viewModelComponent.singletonComponent.createProfileRepository()));
                    case 26:
                        return new EditTextViewModel(this.viewModelComponent.publishLayerUpdateUseCase());
                    case 27:
                        return new EraserViewModel(this.viewModelComponent.publishLayerUpdateUseCase());
                    case 28:
                        // TalarRepository comes from singleton lazyProvider37. Activity-retained
                        // lazyProvider5 is read as GetTalarArtUpdateUseCase, and singleton
                        // lazyProvider35 as GetTalarImageUseCase. The arguments go in the order
                        // list use case, ad delegate, feature configs, update use case, delete
                        // repository, image. Case 30 repeats this order with a different list use
                        // case.
                        return new ExploreTalarViewModel(new ExploreTalarUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new TalarArtAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (GetTalarArtUpdateUseCase)this.activityRetainedComponent.lazyProvider5.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get());
                    case 29:
                        // Gets only the add-color use case, with no latest-colors reader, unlike
                        // cases 64, 86 and 90, which take both. Its repository is still a new
                        // wrapper around slot 23's database.
                        return new EyeDropViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new AddPaletteColorUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 30:
                        // Wired exactly like case 28, with the same six sources in the same order.
                        // The only difference is FollowingsPostsTalarUseCase in place of the
                        // explore use case.
                        return new FollowingsTalarViewModel(new FollowingsPostsTalarUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new TalarArtAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (GetTalarArtUpdateUseCase)this.activityRetainedComponent.lazyProvider5.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get());
                    case 31:
                        // Builds three separate FontsLikeDatabaseRepository objects, one for each
                        // of get-liked, like and unlike. Each wraps the object from
                        // viewModelComponent.lazyProviderSlot32, cast to FontsLikeDb, so all three
                        // use the same slot.
                        return new FontsViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), this.viewModelComponent.publishLayerUpdateUseCase(), new GetLikedFontsUseCase(new FontsLikeDatabaseRepository((FontsLikeDb)this.viewModelComponent.lazyProviderSlot32.get())), new LikeFontUseCase(new FontsLikeDatabaseRepository((FontsLikeDb)this.viewModelComponent.lazyProviderSlot32.get())), new UnlikeFontUseCase(new FontsLikeDatabaseRepository((FontsLikeDb)this.viewModelComponent.lazyProviderSlot32.get())));
                    case 32:
                        // Returns the result of provideMementoDatabase, built from the application
                        // context, as a non-view-model binding at index 32.
                        return ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory.provideMementoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                    case 33:
                        // Gradient reads recent colors but gets no add-color use case. Its palette
                        // repository wraps the database from slot 23.
                        return new GradientViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new GetLatestColorsUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 34:
                        // Cases 34, 56 and 97 build identical chains: the blog service from
                        // Retrofit, a new PostsRemoteRepository, GetPostsUseCase and a new
                        // PostAdListViewModelDelegate. Only the view model class differs among the
                        // three.
                        return new GuideViewModel(new GetPostsUseCase(new PostsRemoteRepository(galnenor.blog.di.ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new PostAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 35:
                        // Reads the GetLatestUnsavedProjectUseCase from view-model-level slot 36,
                        // which case 36 builds. Singleton lazyProvider20 is cast here to
                        // SetIsMovingDirectoryEnabledUseCase. A new
                        // GetConflictingSettingsUseCaseImp wraps singleton lazyProvider15, as in
                        // cases 44 and 85.
                        return new InformCardViewModel((GetLatestUnsavedProjectUseCase)this.viewModelComponent.lazyProviderSlot36.get(), new GetConflictingSettingsUseCaseImp((ConflictingSettingsRepository)this.viewModelComponent.singletonComponent.lazyProvider15.get()), (AppUpdateUseCase)this.singletonComponent.lazyProvider14.get(), (SetIsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get(), (SubscriptionPromotionRepository)this.singletonComponent.lazyProvider34.get(), (LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 36:
                        // Cases 36, 42 and 43 build the get, store and clear operations for the
                        // latest unsaved project. All three use the LocalStorage in singleton
                        // lazyProvider18, and case 41 receives all three through slots 36, 42 and
                        // 43.
                        return ViewModelComponentRepositoryModule_ProvideGetLatestProjectFactory.provideGetLatestProject((LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 37:
                        // Activity-retained lazyProvider2 is the ScreenCloseRepository. Cases 37
                        // and 78 wrap it only in a set-request use case, while case 83 wraps it in
                        // both a get and a set use case.
                        return new LayersViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new SetScreenCloseRequestedUseCase((ScreenCloseRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider2.get()));
                    case 38:
                        // ProjectFileAdListViewModelDelegate is built anew around the ad flag
                        // getter. Case 111 builds the same delegate type for vitrine projects.
                        return new LocalProjectsViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), new ProjectFileAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 39:
                        // Singleton lazyProvider29 is cast to both the read-OTP-intent getter and
                        // the setter. Singleton lazyProvider38 is cast to SetOtpCodeUseCase here
                        // and to GetOtpCodeUseCase in case 58, so the login activity and the OTP
                        // screen meet at that field.
                        return new LoginActivityViewModel((GetReadOtpIntentUseCase)this.singletonComponent.lazyProvider29.get(), (SetReadOtpIntentUseCase)this.singletonComponent.lazyProvider29.get(), (SetOtpCodeUseCase)this.singletonComponent.lazyProvider38.get());
                    case 40:
                        // LocalStorage here comes from singleton lazyProvider8, and case 58 does
                        // the same. Every other LocalStorage argument in this method reads
                        // lazyProvider18. Each build gets a new analytics service from
                        // createAnalyticsService().
                        return new LoginViewModel(new LoginUseCase(new LoginRemoteRepository(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), this.singletonComponent.createAnalyticsService(), (LocalStorage)this.singletonComponent.lazyProvider8.get());
                    case 41:
                        // Pulls the get, store and clear unsaved-project use cases from
                        // view-model-level slots 36, 42 and 43. Layer updates come from
                        // activity-retained lazyProvider1, as in case 19. The JSON serializer
                        // comes from the no-argument provideJsonSerializer factory.
                        return new MainDesignViewModel(new GetLayerUpdatesUseCase((LayerUpdateRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider1.get()), (GetLatestUnsavedProjectUseCase)this.viewModelComponent.lazyProviderSlot36.get(), (StoreLatestUnsavedProjectUseCase)this.viewModelComponent.lazyProviderSlot42.get(), (ClearLatestUnsavedProjectUseCase)this.viewModelComponent.lazyProviderSlot43.get(), this.singletonComponent.createAnalyticsService(), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer(), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 42:
                        // Returns the store operation for the latest unsaved project, built over
                        // the LocalStorage in singleton lazyProvider18. Case 41 reads it through
                        // slot 42.
                        return ViewModelComponentRepositoryModule_ProvideStoreLatestProjectFactory.provideStoreLatestProject((LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 43:
                        // Returns the clear operation for the latest unsaved project, built over
                        // the same LocalStorage. Case 41 reads it through slot 43.
                        return ViewModelComponentRepositoryModule_ProvideClearLatestProjectFactory.provideClearLatestProject((LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 44:
                        // Singleton lazyProvider30 is passed as SetShouldShowAdUseCase into
                        // GetSplashListUseCase. Every ad list delegate reads that field as
                        // GetShouldShowAdUseCase. Singleton lazyProvider14 supplies both
                        // AppUpdateUseCase and SetAppUpdateUseCase, and singleton lazyProvider39
                        // supplies the SplashApiSharedState that case 89 also reads. The eleven
                        // constructor arguments are positional, so their order must match the view
                        // model's constructor.
                        return new MainFragmentViewModel(new GetSplashListUseCase(new RemoteSplashListRepository(galnenor.splash.di.ApiModules_ProvideServiceFactory.provideService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get())), (SetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (SplashApiSharedState)this.singletonComponent.lazyProvider39.get(), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), (AppUpdateUseCase)this.singletonComponent.lazyProvider14.get(), (UpdateBadgeUseCase)this.singletonComponent.lazyProvider26.get(), (SetAppUpdateUseCase)this.singletonComponent.lazyProvider14.get(), (SocialLinksUseCase)this.singletonComponent.lazyProvider24.get(), new GetConflictingSettingsUseCaseImp((ConflictingSettingsRepository)this.viewModelComponent.singletonComponent.lazyProvider15.get()), (IsMovingNewDirectoriesUseCase)this.singletonComponent.lazyProvider19.get(), (SubscriptionPromotionRepository)this.singletonComponent.lazyProvider34.get(), (LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 45:
                        // Reads the moving-directory flag through singleton lazyProvider20 cast to
                        // IsMovingDirectoryEnabledUseCase. Cases 35, 48 and 49 cast the same field
                        // to the setter.
                        return new ManageStorageViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (IsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get(), (LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 46:
                        // Passes the AidaRequirementsRepository from singleton lazyProvider33
                        // directly, with no use case wrapper, together with StorageManager.
                        return new MaskImageViewModel((AidaRequirementsRepository)this.singletonComponent.lazyProvider33.get(), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 47:
                        // Calls createMementoRepository() fourteen times, once for each use case
                        // and nested helper. AddTemporaryUndoMementoUseCase gets its own temporary
                        // getter, temporary reset and a second AddUndoUseCase with its own
                        // ResetRedoUseCase, apart from the first AddUndoUseCase argument. Whether
                        // these repositories share undo and redo stacks is decided inside
                        // createMementoRepository, not here.
                        return new MementoViewModel(new AddUndoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository(), new ResetRedoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository())), new AddRedoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new AddTemporaryMementoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository(), new ResetTemporaryMementoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository())), new GetUndoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new GetRedoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new HasUndoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new HasRedoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new ResetMementoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new AddTemporaryUndoMementoUseCase(new GetTemporaryMementoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new ResetTemporaryMementoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()), new AddUndoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository(), new ResetRedoUseCase(this.viewModelComponent.activityRetainedComponent.createMementoRepository()))));
                    case 48:
                        // Takes only the setter cast of singleton lazyProvider20, so this screen
                        // can change the moving-directory flag that cases 45, 49 and 67 read.
                        return new MoveNewDirectorySettingsViewModel((SetIsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get());
                    case 49:
                        // Singleton lazyProvider19 is cast to both GetMovingDirectoriesUseCase and
                        // IsMovingNewDirectoriesUseCase. Singleton lazyProvider20 is cast to both
                        // the setter and the getter of the moving-directory flag. The provided
                        // objects must implement both interfaces.
                        return new MoveNewDirectoryViewModel((GetMovingDirectoriesUseCase)this.singletonComponent.lazyProvider19.get(), (IsMovingNewDirectoriesUseCase)this.singletonComponent.lazyProvider19.get(), (SetIsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get(), (IsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get(), (LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 50:
                        return new MoveViewModel(this.viewModelComponent.publishLayerUpdateUseCase());
                    case 51:
                        // Same six-argument shape and sources as case 7, but with GetMyArtsUseCase
                        // over artRemoteRepository(). The imported GetMyArtsUseCase here is the
                        // one in galnenor.art.domain.
                        return new MyArtsViewModel(new GetMyArtsUseCase(this.viewModelComponent.artRemoteRepository()), (GetArtUpdateUseCase)this.activityRetainedComponent.lazyProvider3.get(), new ArtAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get());
                    // This is galnenor.arts.ui.viewmodel.MyArtsViewModel, written fully
                    // qualified. The imported MyArtsViewModel used in case 51 is the one in
                    // galnenor.art.presentation.viewmodel.
                    case 52:
                        // Builds its view model from local sources only: StorageManager, an ad
                        // delegate and the application context, with no network repository.
                        return new galnenor.arts.ui.viewmodel.MyArtsViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), new MyArtsAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                    case 53:
                        // Activity-retained lazyProvider6 is read as GetCommentLikeChangeUseCase
                        // and lazyProvider7 as GetProductRateChangedUseCase. Cases 71 and 74 cast
                        // those same fields to the setter interfaces, and cases 72 and 109 also
                        // read them.
                        return new MyCommentsViewModel((GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), new GetMyCommentsUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetCommentLikeChangeUseCase)this.activityRetainedComponent.lazyProvider6.get(), (GetProductRateChangedUseCase)this.activityRetainedComponent.lazyProvider7.get());
                    // This GetMyArtsUseCase comes from galnenor.art.domain.usecase, hence the
                    // full name. It differs from the imported
                    // galnenor.art.domain.GetMyArtsUseCase used in case 51. This case and case
                    // 100 each build four use cases, and each of those takes TalarRepository from
                    // lazyProvider37.
                    case 54:
                        // Apart from the page and art-list use cases, the argument list matches
                        // case 100 position by position. The order is talar update getter, post ad
                        // delegate, feature configs, delete repository, image getter, then page,
                        // arts, follow and unfollow.
                        return new MyPageViewModel((GetTalarArtUpdateUseCase)this.activityRetainedComponent.lazyProvider5.get(), new TalarPostAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get(), new GetMyPageUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new galnenor.art.domain.usecase.GetMyArtsUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new FollowUserUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new UnfollowUserUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()));
                    case 55:
                        // Pairs the connectivity use case from singleton lazyProvider10 with a new
                        // GetMyPurchasesUseCase over remoteVitrineRepository().
                        return new MyPurchasesViewModel((GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), new GetMyPurchasesUseCase(this.viewModelComponent.remoteVitrineRepository()));
                    // The blog service factory is fully qualified because the imported
                    // ApiModules_ProvideBlogServiceFactory is the one from galnenor.vitrine.di,
                    // used in cases 81 and 112.
                    case 56:
                        return new NewsViewModel(new GetPostsUseCase(new PostsRemoteRepository(galnenor.blog.di.ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new PostAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 57:
                        // Singleton lazyProvider0 is cast here to
                        // SetPushNotificationSettingsUseCase and in case 67 to
                        // SetFileStorageUseCase, so one provided object serves both interfaces.
                        return new NotificationToggleViewModel((SetPushNotificationSettingsUseCase)this.singletonComponent.lazyProvider0.get());
                    case 58:
                        // RequestOTPUseCase and LoginOTPUseCase each get their own
                        // LoginRemoteRepository and account service built from Retrofit.
                        // GetOtpCodeUseCase reads singleton lazyProvider38, the field case 39
                        // writes through SetOtpCodeUseCase. LocalStorage comes from lazyProvider8,
                        // as in case 40.
                        return new OTPViewModel(new RequestOTPUseCase(new LoginRemoteRepository(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new LoginOTPUseCase(new LoginRemoteRepository(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), this.singletonComponent.createAnalyticsService(), (LocalStorage)this.singletonComponent.lazyProvider8.get(), (GetOtpCodeUseCase)this.singletonComponent.lazyProvider38.get());
                    case 59:
                        // Cases 59 to 63 share a pattern: a list use case and a download use case,
                        // each over its own remoteOnlineGalleryRepository() call, then the layer
                        // publisher, an ad delegate and StorageManager. This case uses
                        // OnlineBackgroundPhotoAdListViewModelDelegate, while cases 60, 62 and 63
                        // use OnlinePhotoAdListViewModelDelegate.
                        return new OnlineGalleryViewModel(new GetOnlinePhotosUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), new DownloadPhotoUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), this.viewModelComponent.publishLayerUpdateUseCase(), new OnlineBackgroundPhotoAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 60:
                        return new OnlineMasksViewModel(new GetOnlineMasksUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), new DownloadMaskUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), this.viewModelComponent.publishLayerUpdateUseCase(), new OnlinePhotoAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 61:
                        // Unlike cases 59, 60, 62 and 63, the photo filter view model gets no ad
                        // delegate, so its constructor takes four arguments.
                        return new OnlinePhotoFilterViewModel(new GetOnlinePhotoFiltersUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), new DownloadPhotoFilterUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), this.viewModelComponent.publishLayerUpdateUseCase(), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 62:
                        return new OnlineStickerViewModel(new GetOnlineStickersUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), new DownloadStickerUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), this.viewModelComponent.publishLayerUpdateUseCase(), new OnlinePhotoAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 63:
                        return new OnlineTexturesViewModel(new GetOnlineTexturesUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), new DownloadTextureUseCase(this.viewModelComponent.remoteOnlineGalleryRepository()), this.viewModelComponent.publishLayerUpdateUseCase(), new OnlinePhotoAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 64:
                        // Takes both palette use cases, each with its own
                        // PaletteDatabaseRepository around the database from slot 23. Cases 86 and
                        // 90 build the same three arguments.
                        return new PaletteViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new GetLatestColorsUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())), new AddPaletteColorUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 65:
                        // The purchase verification API is built by calling Retrofit.create with
                        // the interface class, which returns an implementation of that interface.
                        // The other services here go through provide factories instead. The two
                        // subscription use cases each call subscriptionRemoteRepository()
                        // separately, and the profile repository comes from
                        // createProfileRepository().
                        return new PaymentViewModel(new GetSubscriptionItemsUseCase(this.viewModelComponent.subscriptionRemoteRepository()), new CheckSubscriptionCouponUseCase(this.viewModelComponent.subscriptionRemoteRepository()), (GetApplicationStateUseCase)this.singletonComponent.lazyProvider16.get(), new GetProfileUseCase(this.singletonComponent.createProfileRepository()), this.singletonComponent.createAnalyticsService(), new VerifyPurchaseUseCase(new PurchaseVerifier((PurchaseVerificationApi)((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()).create(PurchaseVerificationApi.class))));
                    case 66:
                        return new PermissionDialogNavigationViewModel();
                    case 67:
                        // Takes seven arguments, mostly singleton fields also read elsewhere:
                        // storage, the file-storage setter cast of lazyProvider0, app state, both
                        // casts of lazyProvider19, the getter cast of lazyProvider20 and
                        // LocalStorage.
                        return new PermissionViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (SetFileStorageUseCase)this.singletonComponent.lazyProvider0.get(), (GetApplicationStateUseCase)this.singletonComponent.lazyProvider16.get(), (IsMovingNewDirectoriesUseCase)this.singletonComponent.lazyProvider19.get(), (GetMovingDirectoriesUseCase)this.singletonComponent.lazyProvider19.get(), (IsMovingDirectoryEnabledUseCase)this.singletonComponent.lazyProvider20.get(), (LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 68:
                        // Singleton lazyProvider35 is cast here to SetTalarImageUriUseCase. Cases
                        // 7, 28, 30, 51, 54, 91 and 100 read it as GetTalarImageUseCase, so an
                        // image chosen from the phone gallery goes into the field the talar
                        // screens read.
                        return new PhoneGalleryViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), this.viewModelComponent.publishLayerUpdateUseCase(), (SetTalarImageUriUseCase)this.singletonComponent.lazyProvider35.get());
                    case 69:
                        return new PhotoFilterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), this.viewModelComponent.publishLayerUpdateUseCase());
                    case 70:
                        // Uses the same blog service chain as cases 34, 56 and 97, but wraps it in
                        // GetPostDetailUseCase and passes no ad delegate.
                        return new PostDetailsViewModel(new GetPostDetailUseCase(new PostsRemoteRepository(galnenor.blog.di.ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 71:
                        // Writes comment-like changes through activity-retained lazyProvider6 cast
                        // to SetCommentLikeChangeUseCase. Cases 53, 72 and 109 read that field.
                        return new ProductCommentReactionViewModel(new ReactToCommentUseCase(this.viewModelComponent.remoteVitrineRepository()), (SetCommentLikeChangeUseCase)this.activityRetainedComponent.lazyProvider6.get());
                    case 72:
                        return new ProductCommentsViewModel((GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), new GetProductCommentsUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetCommentLikeChangeUseCase)this.activityRetainedComponent.lazyProvider6.get(), (GetProductRateChangedUseCase)this.activityRetainedComponent.lazyProvider7.get());
                    case 73:
                        return new ProductDownloadViewModel(new DownloadProductUseCase(this.viewModelComponent.remoteVitrineRepository()), (StorageManager)this.singletonComponent.lazyProvider17.get());
                    case 74:
                        // Writes rating changes through activity-retained lazyProvider7 cast to
                        // SetProductRateChangedUseCase. Cases 53, 72 and 109 read that field as
                        // GetProductRateChangedUseCase.
                        return new ProductRateViewModel(new RateProductUseCase(this.viewModelComponent.remoteVitrineRepository()), (SetProductRateChangedUseCase)this.activityRetainedComponent.lazyProvider7.get());
                    case 75:
                        return new ProfileMainViewModel(new UpgradeByScoreUseCase(this.viewModelComponent.subscriptionRemoteRepository()));
                    case 76:
                        // Calls createProfileRepository() twice, once through
                        // this.singletonComponent and once through
                        // viewModelComponent.singletonComponent. The redeem upgrade uses
                        // subscriptionRemoteRepository(), as case 75 does for the score upgrade.
                        return new ProfileViewModel(new GetProfileUseCase(this.singletonComponent.createProfileRepository()), new LogOutUseCase(this.viewModelComponent.singletonComponent.createProfileRepository()), new UpgradeByRedeemUseCase(this.viewModelComponent.subscriptionRemoteRepository()));
                    case 77:
                        return new PromoteSubscriptionViewModel((LocalStorage)this.singletonComponent.lazyProvider18.get());
                    case 78:
                        // All four quote use cases wrap the QuoteRepository from view-model-level
                        // slot 79. The chain runs from case 78 through slot 79, which case 79
                        // builds, and slot 80, which case 80 builds. Screen-close requests go to
                        // activity-retained lazyProvider2, as in cases 37 and 83.
                        return new QuoteViewModel(new GetQuotesUseCase((QuoteRepository)this.viewModelComponent.lazyProviderSlot79.get()), new SaveQuotesUseCase((QuoteRepository)this.viewModelComponent.lazyProviderSlot79.get()), new DeleteQuotesUseCase((QuoteRepository)this.viewModelComponent.lazyProviderSlot79.get()), new GetSavedQuotesUseCase((QuoteRepository)this.viewModelComponent.lazyProviderSlot79.get()), this.viewModelComponent.publishLayerUpdateUseCase(), new SetScreenCloseRequestedUseCase((ScreenCloseRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider2.get()), new QuoteAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 79:
                        // Combines the quote service built from Retrofit with the QuoteDB read
                        // from view-model-level slot 80. Unlike most cases, it reads lazyProvider6
                        // through this.singletonComponent.
                        return new QuoteRepositoryImp(ApiModules_ProvideQuoteServiceFactory.provideQuoteService((Retrofit)this.singletonComponent.lazyProvider6.get()), (QuoteDB)this.viewModelComponent.lazyProviderSlot80.get());
                    case 80:
                        // Returns the quote database built from the application context, which
                        // case 79 reads through slot 80.
                        return ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory.provideQuoteDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                    case 81:
                        // Report reasons come from the vitrine report repository using the
                        // imported vitrine blog service factory. The report itself goes through a
                        // new ReportArtUseCase over artRemoteRepository(). Case 112 builds the
                        // same reasons chain.
                        return new ReportArtViewModel(new GetReportReasonsUseCaseImp(new RemoteVitrineReportRepository(ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new ReportArtUseCase(this.viewModelComponent.artRemoteRepository()));
                    case 82:
                        return new RestoreBackupFileViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), (SetBackupEndedUseCase)this.singletonComponent.lazyProvider36.get());
                    case 83:
                        // Both use cases wrap the ScreenCloseRepository in activity-retained
                        // lazyProvider2, so this view model reads the requests that cases 37 and
                        // 78 set.
                        return new ScreenCloseRequestsViewModel(new GetScreenCloseRequestsUseCase((ScreenCloseRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider2.get()), new SetScreenCloseRequestedUseCase((ScreenCloseRepository)this.viewModelComponent.activityRetainedComponent.lazyProvider2.get()));
                    case 84:
                        // Builds a new SearchTalarUseCase over singleton lazyProvider37 and adds
                        // the connectivity use case and a new analytics service.
                        return new SearchTalarViewModel(new SearchTalarUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), this.singletonComponent.createAnalyticsService());
                    case 85:
                        // Singleton lazyProvider14 is passed twice, as AppUpdateUseCase and as
                        // SetAppUpdateUseCase. NotificationPermissionContainerImp is built per
                        // view model from LocalStorage in lazyProvider18 and the application
                        // context.
                        return new SettingsViewModel((AppUpdateUseCase)this.singletonComponent.lazyProvider14.get(), (SetAppUpdateUseCase)this.singletonComponent.lazyProvider14.get(), new GetConflictingSettingsUseCaseImp((ConflictingSettingsRepository)this.viewModelComponent.singletonComponent.lazyProvider15.get()), new NotificationPermissionContainerImp((LocalStorage)this.viewModelComponent.singletonComponent.lazyProvider18.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.viewModelComponent.singletonComponent.applicationContextModule)), (GetApplicationStateUseCase)this.singletonComponent.lazyProvider16.get());
                    case 86:
                        return new ShadowViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new GetLatestColorsUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())), new AddPaletteColorUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 87:
                        // CheckUserInputUseCase and RegisterUserUseCase each get their own
                        // SignupRemoteRepository and account service. They share only the Retrofit
                        // field they start from.
                        return new SignupViewModel(new CheckUserInputUseCase(new SignupRemoteRepository(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new RegisterUserUseCase(new SignupRemoteRepository(ApiModules_ProvideAccountServiceFactory.provideAccountService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 88:
                        // SocialLinksUseCase comes from singleton lazyProvider24, the same field
                        // case 44 passes to the main fragment.
                        return new SocialLinkViewModel((SocialLinksUseCase)this.singletonComponent.lazyProvider24.get(), this.singletonComponent.createAnalyticsService());
                    case 89:
                        // Reads the SplashApiSharedState in singleton lazyProvider39, which case
                        // 44 also receives, so both splash view models work over one provider.
                        return new SplashLogoViewModel((SplashApiSharedState)this.singletonComponent.lazyProvider39.get());
                    case 90:
                        return new StrokeViewModel(this.viewModelComponent.publishLayerUpdateUseCase(), new GetLatestColorsUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())), new AddPaletteColorUseCase(new PaletteDatabaseRepository((ColorPaletteDb)this.viewModelComponent.lazyProviderSlot23.get())));
                    case 91:
                        // Singleton lazyProvider35 is cast to both the image getter and the URI
                        // setter. The upload goes through a new UploadTalarArtUseCase over
                        // artRemoteRepository().
                        return new SubmitArtViewModel((GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get(), (SetTalarImageUriUseCase)this.singletonComponent.lazyProvider35.get(), new UploadTalarArtUseCase(this.viewModelComponent.artRemoteRepository()), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
                    case 92:
                        return new SubscriptionOptionViewModel();
                    case 93:
                        // Passes the TalarRepository from singleton lazyProvider37 directly, not
                        // wrapped in a use case as in the other talar cases.
                        return new TalarActivityViewModel((TalarRepository)this.singletonComponent.lazyProvider37.get());
                    case 94:
                        // Mirrors case 5 for talar posts. Activity-retained lazyProvider5 is cast
                        // to SetTalarArtUseCase both inside LikeTalarPostUseCase and as the view
                        // model's own argument.
                        return new TalarPostReactionViewModel(new LikeTalarPostUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get(), (SetTalarArtUseCase)this.viewModelComponent.activityRetainedComponent.lazyProvider5.get()), (SetTalarArtUseCase)this.activityRetainedComponent.lazyProvider5.get());
                    case 95:
                        // Reads talar updates through activity-retained lazyProvider5 and
                        // deletions through lazyProvider4, the same fields the talar list cases
                        // read.
                        return new TalarPostViewModel(new GetTalarPostUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), (GetTalarArtUpdateUseCase)this.activityRetainedComponent.lazyProvider5.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get());
                    case 96:
                        return new TextAlignViewModel(this.viewModelComponent.publishLayerUpdateUseCase());
                    case 97:
                        return new TutorialViewModel(new GetPostsUseCase(new PostsRemoteRepository(galnenor.blog.di.ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new PostAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 98:
                        // Takes only the AppUpdateUseCase cast of singleton lazyProvider14.
                        return new UpdateActivityViewModel((AppUpdateUseCase)this.singletonComponent.lazyProvider14.get());
                    case 99:
                        // Combines StorageManager with a new UploadProfileUseCase over a fresh
                        // createProfileRepository() call.
                        return new UploadAvatarViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), new UploadProfileUseCase(this.viewModelComponent.singletonComponent.createProfileRepository()));
                }
                // Reached only when no inner label matched. It leaves the outer switch, so control
                // falls through to the AssertionError.
                break;
            // Any index from 100 to 199 lands here, but only 100 to 114 have labels. An index from
            // 115 to 199 fails the inner match and throws.
            case 1:
                switch(this.providerIndex) {
                    case 100:
                        // Arguments follow the order used in case 54, with GetUserPageUseCase and
                        // GetUserArtsUseCase in place of the my-page ones. All four talar use
                        // cases wrap singleton lazyProvider37.
                        return new UserPageViewModel((GetTalarArtUpdateUseCase)this.activityRetainedComponent.lazyProvider5.get(), new TalarPostAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()), (GetFeatureConfigsUseCase)this.singletonComponent.lazyProvider5.get(), (InMemoryArtDeleteRepository)this.activityRetainedComponent.lazyProvider4.get(), (GetTalarImageUseCase)this.singletonComponent.lazyProvider35.get(), new GetUserPageUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new GetUserArtsUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new FollowUserUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()), new UnfollowUserUseCase((TalarRepository)this.viewModelComponent.singletonComponent.lazyProvider37.get()));
                    case 101:
                        return new UserProfileViewModel();
                    case 102:
                        // Like case 113 for stickers: storage plus the layer publisher, with no
                        // network use case.
                        return new VitrineBackgroundViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), this.viewModelComponent.publishLayerUpdateUseCase());
                    case 103:
                        return new VitrineCategoryViewModel(new GetVitrineCategoryUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get());
                    case 104:
                        return new VitrineDesignerInfoViewModel(new GetDesignerInfoUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get());
                    case 105:
                        return new VitrineDesignersViewModel(new GetDesignersUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get());
                    case 106:
                        // Reads connectivity from singleton lazyProvider10 and writes badges
                        // through the UpdateBadgeUseCase cast of singleton lazyProvider26.
                        return new VitrineHomeViewModel(new GetMainVitrineListUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), (UpdateBadgeUseCase)this.singletonComponent.lazyProvider26.get());
                    case 107:
                        return new VitrinePaymentCouponViewModel(new ApplyPurchaseCouponUseCase(this.viewModelComponent.remoteVitrineRepository()));
                    case 108:
                        // Writes to activity-retained lazyProvider8 and lazyProvider9 through
                        // their setter casts, and case 109 reads them through the getter casts.
                        // Market purchase verification uses a new PurchaseRepositoryImp over the
                        // API built from Retrofit.
                        return new VitrinePaymentViewModel(new PurchaseCouponUseCase(this.viewModelComponent.remoteVitrineRepository()), (SetPaymentRedirectedProductsUseCase)this.activityRetainedComponent.lazyProvider8.get(), (SetInAppPaymentProductsStartedUseCase)this.activityRetainedComponent.lazyProvider9.get(), new VerifyMarketPurchaseUseCase(new PurchaseRepositoryImp(MarketPurchaseApiModules_ProvideApiFactory.provideApi((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 109:
                        // Seven arguments. Besides the product use case, connectivity and app
                        // state, it reads four activity-retained fields: lazyProvider8 and 9 for
                        // payment progress, and lazyProvider7 and 6 for rate and comment-like
                        // changes.
                        return new VitrineProductViewModel(new GetProductInfoUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), (GetApplicationStateUseCase)this.singletonComponent.lazyProvider16.get(), (GetPaymentRedirectedProductsUseCase)this.activityRetainedComponent.lazyProvider8.get(), (GetInAppPaymentProductsStartedUseCase)this.activityRetainedComponent.lazyProvider9.get(), (GetProductRateChangedUseCase)this.activityRetainedComponent.lazyProvider7.get(), (GetCommentLikeChangeUseCase)this.activityRetainedComponent.lazyProvider6.get());
                    case 110:
                        // Reads the badge field, singleton lazyProvider26, as
                        // UpdatesBadgeDataStore, as case 12 does, and gets a new analytics
                        // service.
                        return new VitrineProductsViewModel(new GetVitrineProductsUseCase(this.viewModelComponent.remoteVitrineRepository()), (GetInternetConnectionUseCase)this.singletonComponent.lazyProvider10.get(), (UpdatesBadgeDataStore)this.singletonComponent.lazyProvider26.get(), this.singletonComponent.createAnalyticsService());
                    case 111:
                        return new VitrineProjectsViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), new ProjectFileAdListViewModelDelegate((GetShouldShowAdUseCase)this.viewModelComponent.singletonComponent.lazyProvider30.get()));
                    case 112:
                        // GetReportReasonsUseCaseImp and ReportProductUseCase each get their own
                        // RemoteVitrineReportRepository, and each of those builds a separate
                        // service from Retrofit.
                        return new VitrineReportProductViewModel(new GetReportReasonsUseCaseImp(new RemoteVitrineReportRepository(ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))), new ReportProductUseCase(new RemoteVitrineReportRepository(ApiModules_ProvideBlogServiceFactory.provideBlogService((Retrofit)this.viewModelComponent.singletonComponent.lazyProvider6.get()))));
                    case 113:
                        return new VitrineStickerViewModel((StorageManager)this.singletonComponent.lazyProvider17.get(), this.viewModelComponent.publishLayerUpdateUseCase());
                    case 114:
                        // Reads singleton lazyProvider34, the promotion repository shared with
                        // cases 1, 35 and 44.
                        return new VitrineSubscribePromotionViewModel((SubscriptionPromotionRepository)this.singletonComponent.lazyProvider34.get());
                }
                // Leaves the outer switch when no index from 100 to 114 matched, so that index
                // reaches the throw below.
                break;
        }

        // Reached for any index without a case, and carries the index as the error's detail
        // message. AssertionError is an Error, not an Exception, so a catch of Exception around
        // get() will not stop it.
        throw new AssertionError(this.providerIndex);
    }

    /**
     * Singleton-level fields are read as lazyProviderN. Their numbers are separate from the
     * activity-retained ones: lazyProvider5 here is feature configs, not the talar update use
     * case.
     */
    public final ApplicationComponentImpl singletonComponent;
    /**
     * Holds activity-retained fields shared by view models in the same retained scope. Cases reach
     * them both through this field and through viewModelComponent.activityRetainedComponent.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Supplies view-model-level slots and helpers such as publishLayerUpdateUseCase() and the
     * remote repository builders. It also exposes its own singletonComponent and
     * activityRetainedComponent references, which many cases use in place of this object's fields.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * Selects the case in get(). Valid values are 0 to 114; anything else throws.
     */
    public final int providerIndex;
}
