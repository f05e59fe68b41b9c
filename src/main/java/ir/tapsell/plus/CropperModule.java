/*
 * Builds the activity-level dependency graph for the app's screens. It keeps the application-wide
 * and activity-retained components, pulls objects from their providers, and writes them into
 * activities through one inject method per activity type. The constructor creates six providers,
 * each wrapped in DoubleCheck, so each value is built once per CropperModule instance and reused
 * on later get() calls. Helpers such as createNetworkChangeReceiver and
 * createNotificationPermissionContainer return a new object on every call, and the inject methods
 * call them directly. The remaining overrides give fragment, view and ViewModel builders their
 * parent components, and they return the ViewModel key map that the default ViewModel factory is
 * built from.
 */
package ir.tapsell.plus;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.presentation.profile.ProfileActivity;
import galnenor.account.presentation.profile.ProfileActivity_MembersInjector;
import galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.profile.viewmodel.UploadAvatarViewModel_HiltModules;
import galnenor.account.presentation.profile.viewmodel.UploadAvatarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.register.LoginActivity;
import galnenor.account.presentation.register.LoginActivity_MembersInjector;
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel_HiltModules;
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.LoginViewModel_HiltModules;
import galnenor.account.presentation.register.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.OTPViewModel_HiltModules;
import galnenor.account.presentation.register.viewmodel.OTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.register.viewmodel.SignupViewModel_HiltModules;
import galnenor.account.presentation.register.viewmodel.SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel;
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel_HiltModules;
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.ads.provider.AdiveryAdProvider;
import galnenor.ads.provider.CompositeAdProvider;
import galnenor.ads.provider.TapsellAdProvider;
import galnenor.ads.viewmodel.MainAdViewModelDelegateImp;
import galnenor.art.presentation.ArtsActivity;
import galnenor.art.presentation.TalarActivity;
import galnenor.art.presentation.viewmodel.ArtReactionViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.ArtReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.ArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.ArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.ArtsViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.ArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.DeleteArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.DeleteArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.DownloadArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.DownloadArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.EditArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.EditArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.ExploreTalarViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.ExploreTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.FollowingsTalarViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.FollowingsTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.MyArtsViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.MyArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.MyPageViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.ReportArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.ReportArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.SubmitArtViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.SubmitArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarActivityViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.TalarActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.TalarPostViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.TalarPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.art.presentation.viewmodel.UserPageViewModel_HiltModules;
import galnenor.art.presentation.viewmodel.UserPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.arts.ui.MyArtsActivity;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.PermissionViewModel_HiltModules;
import galnenor.base.ui.viewmodel.PermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.base.ui.viewmodel.ShowAdIntervalDelegate;
import galnenor.base.ui.viewmodel.SocialLinkViewModel_HiltModules;
import galnenor.base.ui.viewmodel.SocialLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.base.ui.viewmodel.UserProfileViewModel_HiltModules;
import galnenor.base.ui.viewmodel.UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.blog.presentation.blog.BlogActivity;
import galnenor.blog.presentation.blog.viewmodel.GuideViewModel_HiltModules;
import galnenor.blog.presentation.blog.viewmodel.GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.NewsViewModel_HiltModules;
import galnenor.blog.presentation.blog.viewmodel.NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel_HiltModules;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.blog.presentation.blog.viewmodel.TutorialViewModel_HiltModules;
import galnenor.blog.presentation.blog.viewmodel.TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.challenge.presentation.ChallengeActivity;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel_HiltModules;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel_HiltModules;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.cropper.ui.CropperActivity;
import galnenor.cropper.ui.CropperActivity_MembersInjector;
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel_HiltModules;
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.cropper.ui.viewmodel.CropperViewModel_HiltModules;
import galnenor.cropper.ui.viewmodel.CropperViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.domain.repository.LayerUpdateRepository;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.DesignActivity;
import galnenor.design.ui.DesignActivity_MembersInjector;
import galnenor.design.ui.screens.background.edit.PhotoFilterViewModel_HiltModules;
import galnenor.design.ui.screens.background.edit.PhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel_HiltModules;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel_HiltModules;
import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel_HiltModules;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel_HiltModules;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.other.layers.LayersViewModel_HiltModules;
import galnenor.design.ui.screens.other.layers.LayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel_HiltModules;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.eraser.EraserViewModel_HiltModules;
import galnenor.design.ui.screens.shared.eraser.EraserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropViewModel_HiltModules;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryViewModel_HiltModules;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.gradient.GradientViewModel_HiltModules;
import galnenor.design.ui.screens.shared.gradient.GradientViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.move.MoveViewModel_HiltModules;
import galnenor.design.ui.screens.shared.move.MoveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.palette.PaletteViewModel_HiltModules;
import galnenor.design.ui.screens.shared.palette.PaletteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel_HiltModules;
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel_HiltModules;
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel_HiltModules;
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel_HiltModules;
import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel_HiltModules;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel_HiltModules;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.text.align.TextAlignViewModel_HiltModules;
import galnenor.design.ui.screens.text.align.TextAlignViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.text.edit.EditTextViewModel_HiltModules;
import galnenor.design.ui.screens.text.edit.EditTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.text.font.FontsViewModel_HiltModules;
import galnenor.design.ui.screens.text.font.FontsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel_HiltModules;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.DesignBottomViewModel_HiltModules;
import galnenor.design.ui.viewmodels.DesignBottomViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.InformCardViewModel_HiltModules;
import galnenor.design.ui.viewmodels.InformCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.MainDesignViewModel_HiltModules;
import galnenor.design.ui.viewmodels.MainDesignViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel_HiltModules;
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel_HiltModules;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.design.ui.viewmodels.background.OpenPhotoViewModel;
import galnenor.design.ui.viewmodels.memento.MementoViewModel_HiltModules;
import galnenor.design.ui.viewmodels.memento.MementoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.domain.model.AppVersion;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.GetShouldShowAdUseCase;
import galnenor.domain.store.SetApplicationStateUseCase;
import galnenor.domain.store.SetInternetConnectionUseCase;
import galnenor.domain.usecase.GetCurrentDesignAdStateUseCase;
import galnenor.domain.usecase.GetOrderedAdProviderServicesUseCase;
import galnenor.domain.usecase.SetDesignAdNextPeriodUseCase;
import galnenor.feature.aida.ui.AidaActivity;
import galnenor.feature.aida.ui.ais.AidaModelsViewModel_HiltModules;
import galnenor.feature.aida.ui.ais.AidaModelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.feature.aida.ui.detail.AidaModelRequirementsViewModel_HiltModules;
import galnenor.feature.aida.ui.detail.AidaModelRequirementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.feature.aida.ui.mask.MaskImageViewModel_HiltModules;
import galnenor.feature.aida.ui.mask.MaskImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.feature.aida.ui.upload.AidaUploadImageViewModel_HiltModules;
import galnenor.feature.aida.ui.upload.AidaUploadImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.SettingsActivity;
import galnenor.settings.presentation.container.NotificationPermissionContainerImp;
import galnenor.settings.presentation.viewmodel.AboutApiViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.AboutApiViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.BackupListViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.BackupListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.NotificationToggleViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.NotificationToggleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.settings.presentation.viewmodel.SettingsViewModel_HiltModules;
import galnenor.settings.presentation.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.splash.presentation.ComposeActivity;
import galnenor.splash.presentation.ComposeActivity_MembersInjector;
import galnenor.splash.presentation.SplashActivity;
import galnenor.splash.presentation.SplashActivity_MembersInjector;
import galnenor.splash.presentation.UpdateActivity;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel_HiltModules;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel_HiltModules;
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel_HiltModules;
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel_HiltModules;
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.ui.ProjectsActivity;
import galnenor.ui.ProjectsActivity_MembersInjector;
import galnenor.ui.viewmodel.LocalProjectsViewModel_HiltModules;
import galnenor.ui.viewmodel.LocalProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.ui.viewmodel.VitrineProjectsViewModel_HiltModules;
import galnenor.ui.viewmodel.VitrineProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.VitrineActivity;
import galnenor.vitrine.ui.viewmodel.MyCommentsViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.MyCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.ProductRateViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.ProductRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineProductViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import galnenor.vitrine.ui.viewmodel.VitrineSubscribePromotionViewModel_HiltModules;
import galnenor.vitrine.ui.viewmodel.VitrineSubscribePromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Activity-scoped component that implements the AppActivityComponent contract. Its state is the
 * two parent components plus six memoized providers, and all fields are final and set in the
 * constructor. Values read through the DoubleCheck providers are shared by every injection this
 * instance performs. Objects from the create* helpers are not shared, because each call makes a
 * new one.
 */
public final class CropperModule extends AppActivityComponent {
    /**
     * Holds the same reference as this. It is what fragmentComponentBuilder and
     * viewComponentBuilder pass as the activity-level parent, so child components built from those
     * builders point back at this instance.
     */
    public final CropperModule self = this;
    /**
     * Application-wide parent. Most dependencies here come from its numbered lazyProviderN fields
     * or from its createAnalyticsService method. Each provider result is cast at the point of use,
     * so a provider that yields the wrong type fails with a ClassCastException at runtime.
     */
    public final ApplicationComponentImpl singletonComponent;
    /**
     * Activity-retained parent. Within this class only publishLayerUpdateUseCase reads from it,
     * through lazyProvider1. It is also handed to every fragment, view and ViewModel builder
     * created here.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * The six Provider fields are untyped; every use casts the result of get() to the type
     * the receiving activity expects.
     */
    public final Provider promotedSubscribeScreenViewModelFactoryProvider;
    /**
     * Built from CropperComponent index 1. Only injectCropperActivity reads it, casting the value
     * to CropperBitmapViewModel.AssistedFactory. Because of DoubleCheck, repeated injections
     * through this component receive the same factory object.
     */
    public final Provider cropperBitmapViewModelFactoryProvider;
    /**
     * Built from CropperComponent index 2. injectDesignActivity reads it and casts the value to
     * MainAdViewModel.AssistedFactory.
     */
    public final Provider mainAdViewModelFactory;
    /**
     * Built from CropperComponent index 3. injectDesignActivity reads it and casts the value to
     * OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory.
     */
    public final Provider openPhotoFactory;
    /**
     * Built from CropperComponent index 5. None of the inject methods in this class read it.
     */
    public final Provider promotedProductsDependencyProvider;
    /**
     * Built from CropperComponent index 4. The constructor assigns this field after the index 5
     * field, so field order and index order differ here. injectProjectsActivity reads it and casts
     * the value to PromotedProductsUIContainer.UIContainerProvider.
     */
    public final Provider promotedProductsUiContainerProvider;

    /**
     * The parent fields are assigned first, so they are already set when this component is handed
     * to each CropperComponent below.
     */
    public CropperModule(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // Index 0. The same cached value goes to both LoginActivity and ProfileActivity, cast to
        // PromotedSubscribeScreenViewModel.AssistedFactory. DoubleCheck.provider defers the work,
        // so the CropperComponent is not asked for a value until the first get() call. After that,
        // every get() returns the stored result.
        promotedSubscribeScreenViewModelFactoryProvider = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 0));
        // The six CropperComponent instances take the same two references and differ only in their
        // trailing integer. When swapping or adding a binding, keep the integer and the field it
        // is stored in matched to the cast made by the inject method that reads that field.
        cropperBitmapViewModelFactoryProvider = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 1));
        mainAdViewModelFactory = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 2));
        openPhotoFactory = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 3));
        // The index here is 5 and the next line uses 4, so the numbers do not follow the field
        // order. Match on the integer, not on the position in this list.
        promotedProductsDependencyProvider = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 5));
        promotedProductsUiContainerProvider = DoubleCheck.provider(new CropperComponent(singletonComponent, this, 4));
    }

    /**
     * Returns a new CompositeAdProvider on every call, holding new instances of both concrete ad
     * providers. Its two shared inputs are lazyProvider12 from the singleton component, cast to
     * GetOrderedAdProviderServicesUseCase, and an analytics service from createAnalyticsService.
     * injectDesignActivity calls this once per injection, so two DesignActivity instances get
     * separate composite providers.
     */
    public final CompositeAdProvider createCompositeAdProvider() {
        return new CompositeAdProvider(new TapsellAdProvider(), new AdiveryAdProvider(), (GetOrderedAdProviderServicesUseCase) this.singletonComponent.lazyProvider12.get(), this.singletonComponent.createAnalyticsService());
    }

    /**
     * Builds the delegate inline from four inputs: the should-show-ad use case from
     * lazyProvider30, the connection reader from lazyProvider10, an analytics service, and a new
     * ShowAdIntervalDelegate. None of the inject methods in this class call it.
     */
    public final MainAdViewModelDelegateImp createMainAdViewModelDelegate() {
        // lazyProvider9 is read twice and cast to two different interfaces.
        // Whatever it yields must therefore implement both GetCurrentDesignAdStateUseCase and
        // SetDesignAdNextPeriodUseCase. A mismatch shows up as a ClassCastException here, not as a
        // compile error. The same rule holds for lazyProvider10: it is cast to
        // GetInternetConnectionUseCase here and to SetInternetConnectionUseCase in
        // createNetworkChangeReceiver.
        return new MainAdViewModelDelegateImp((GetShouldShowAdUseCase) this.singletonComponent.lazyProvider30.get(), (GetInternetConnectionUseCase) this.singletonComponent.lazyProvider10.get(), this.singletonComponent.createAnalyticsService(), new ShowAdIntervalDelegate((GetCurrentDesignAdStateUseCase) this.singletonComponent.lazyProvider9.get(), (SetDesignAdNextPeriodUseCase) this.singletonComponent.lazyProvider9.get()));
    }

    /**
     * Each call constructs a separate receiver, and every inject method calls this once, so no two
     * injected activities share a receiver object. The use case given to the receiver is whatever
     * lazyProvider10.get() returns. Whether that is one shared instance depends on how that
     * provider is scoped in the singleton component.
     */
    public final NetworkChangeReceiver createNetworkChangeReceiver() {
        return new NetworkChangeReceiver((SetInternetConnectionUseCase) this.singletonComponent.lazyProvider10.get());
    }

    /**
     * Pairs the LocalStorage from lazyProvider18 with the application Context from the singleton's
     * ApplicationContextModule. It does not use any activity Context. ComposeActivity and
     * SplashActivity each get a new container from this method.
     */
    public final NotificationPermissionContainerImp createNotificationPermissionContainer() {
        return new NotificationPermissionContainerImp((LocalStorage) this.singletonComponent.lazyProvider18.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule));
    }

    /**
     * Returns a new PublishLayerUpdateUseCase per call. Its LayerUpdateRepository comes from the
     * activity-retained component rather than the singleton, so callers in different activity
     * components that share one retained component receive whatever that retained provider hands
     * out.
     */
    public final PublishLayerUpdateUseCase publishLayerUpdateUseCase() {
        return new PublishLayerUpdateUseCase((LayerUpdateRepository) this.activityRetainedComponent.lazyProvider1.get());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes self as the activity parent, so fragment components built from this builder can
        // reach this component's DoubleCheck providers. A new builder is created on every call.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Couples two values: the key map from getViewModelKeys and a new
        // ViewModelComponentBuilderImpl. getViewModelKeys is re-run on each call, so the 108-entry
        // map is rebuilt every time this method is used; nothing here caches it.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Built only from the singleton and activity-retained components; this activity component
        // is not passed. ViewModels created through it therefore cannot depend on anything bound
        // only at this activity level, such as the six DoubleCheck providers above.
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // 108 matches the number of put calls below and only presizes the builder. Adding an entry
        // without changing the number still works, because the builder grows as needed.
        ImmutableMap.Builder builderWithExpectedSize = ImmutableMap.builderWithExpectedSize(108);
        // Every entry follows one pattern. The key is a class-name string taken from the generated
        // LazyMapKey holder, and the value is the boolean returned by that ViewModel's
        // KeyModule.provide(), boxed with Boolean.valueOf. A ViewModel missing from this list is
        // absent from the map handed to the factory in getHiltInternalFactoryFactory.
        builderWithExpectedSize.put(AboutApiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AboutApiViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(AccountSubscribePromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AccountSubscribePromotionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(AidaModelRequirementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AidaModelRequirementsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(AidaModelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AidaModelsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(AidaUploadImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AidaUploadImageViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ArtReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ArtReactionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ArtsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(BackupFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BackupFilesViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(BackupListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BackupListViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(CalligraphyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CalligraphyViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ChallengeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChallengeDetailViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChallengeViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChangePasswordViewModel_HiltModules.KeyModule.provide()));
        // The two cropper-screen ViewModels sit in the same map as the other screens' ViewModels.
        // Every activity this component injects shares this one key set, not a cropper-only
        // subset.
        builderWithExpectedSize.put(CropBitmapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CropBitmapViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(CropperViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CropperViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DeleteArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DeleteArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DeleteAvatarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DeleteAvatarViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DeleteBackupFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DeleteBackupFileViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DesignBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DesignBackgroundViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DesignBottomViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DesignBottomViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DownloadArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DownloadArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(DrawingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DrawingViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(EditArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EditArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EditProfileViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(EditTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EditTextViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(EraserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EraserViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ExploreTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ExploreTalarViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(EyeDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EyeDropViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(FollowingsTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FollowingsTalarViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(FontsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FontsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(GradientViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(GradientViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(GuideViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(InformCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(InformCardViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(LayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LayersViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(LocalProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LocalProjectsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoginActivityViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoginViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MainDesignViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MainDesignViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MainFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MainFragmentViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ManageStorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ManageStorageViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MaskImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MaskImageViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MementoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MementoViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MoveNewDirectorySettingsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MoveNewDirectoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MoveNewDirectoryViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MoveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MoveViewModel_HiltModules.KeyModule.provide()));
        // Two ViewModels share the simple name MyArtsViewModel and come from different packages.
        // This line uses the art.presentation one through its import, and the next line names the
        // arts.ui one in full. ImmutableMap.Builder.build throws IllegalArgumentException on
        // duplicate keys, so their two key strings must differ for this method to return at all.
        builderWithExpectedSize.put(MyArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyArtsViewModel_HiltModules.KeyModule.provide()));
        // Written with its package path because an import of the same simple name already exists
        // in this file. An added class whose name collides with an import needs the same fully
        // qualified form.
        builderWithExpectedSize.put(galnenor.arts.ui.viewmodel.MyArtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(galnenor.arts.ui.viewmodel.MyArtsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MyCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyCommentsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyPageViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(MyPurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyPurchasesViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(NewsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(NotificationToggleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(NotificationToggleViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OTPViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OnlineGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnlineGalleryViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OnlineMasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnlineMasksViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OnlinePhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnlinePhotoFilterViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OnlineStickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnlineStickerViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(OnlineTexturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnlineTexturesViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PaletteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PaletteViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PaymentViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PermissionDialogNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PermissionDialogNavigationViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PermissionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PhoneGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PhoneGalleryViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PhotoFilterViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PostDetailsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProductCommentReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProductCommentReactionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProductCommentsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProductDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProductDownloadViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProductRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProductRateViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProfileMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProfileMainViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ProfileViewModel_HiltModules.KeyModule.provide()));
        // Entries run in alphabetical order of the ViewModel's simple name. ImmutableMap keeps
        // insertion order, so this order is also the map's iteration order. Lookups do not depend
        // on it.
        builderWithExpectedSize.put(PromoteSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PromoteSubscriptionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(QuoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(QuoteViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ReportArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ReportArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(RestoreBackupFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RestoreBackupFileViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ScreenCloseRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ScreenCloseRequestsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SearchTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchTalarViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SettingsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(ShadowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShadowViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SignupViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SocialLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SocialLinkViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SplashLogoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SplashLogoViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(StrokeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(StrokeViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SubmitArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SubmitArtViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(SubscriptionOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SubscriptionOptionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(TalarActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TalarActivityViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(TalarPostReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TalarPostReactionViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(TalarPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TalarPostViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(TextAlignViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TextAlignViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TutorialViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(UpdateActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(UpdateActivityViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(UploadAvatarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(UploadAvatarViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(UserPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(UserPageViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(UserProfileViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineBackgroundViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineCategoryViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineDesignerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineDesignerInfoViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineDesignersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineDesignersViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineHomeViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrinePaymentCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrinePaymentCouponViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrinePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrinePaymentViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineProductViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineProductsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineProjectsViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineReportProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineReportProductViewModel_HiltModules.KeyModule.provide()));
        builderWithExpectedSize.put(VitrineStickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineStickerViewModel_HiltModules.KeyModule.provide()));
        // Last of the 108 entries. A new entry goes in its alphabetical slot above, and the
        // expected size on the builder line can be raised to match.
        builderWithExpectedSize.put(VitrineSubscribePromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(VitrineSubscribePromotionViewModel_HiltModules.KeyModule.provide()));
        // build() fails here, before anything is returned, if any key was put twice. One duplicate
        // therefore breaks every caller of getViewModelKeys, and through it
        // getHiltInternalFactoryFactory.
        ImmutableMap map = builderWithExpectedSize.build();
        // The map is wrapped before it is returned; callers receive the LazyClassKeyMap, not the
        // ImmutableMap itself.
        return LazyClassKeyMap.of(map);
    }

    /**
     * The rule stated below holds for every inject method in this class. Methods with nothing
     * beyond those two lines, as this one, leave the activity with only the base-class members
     * filled.
     */
    @Override
    public final void injectAidaActivity(AidaActivity aidaActivity) {
        // Every inject method begins with the same two base-activity members: a fresh network
        // change receiver and the application state use case from the singleton component. An
        // activity type added here needs both lines, or this component leaves those
        // GalnenorActivity members unset.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(aidaActivity, createNetworkChangeReceiver());
        // The cast to SetApplicationStateUseCase is repeated in every inject method. If
        // lazyProvider16 changed type, every activity would fail at injection with a
        // ClassCastException, not only this one.
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(aidaActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectArtsActivity(ArtsActivity artsActivity) {
        // Same two base-activity injections as injectAidaActivity. ArtsActivity receives no
        // members of its own from this component.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(artsActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(artsActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectBlogActivity(BlogActivity blogActivity) {
        // Base members only. BlogActivity gets its own new NetworkChangeReceiver from
        // createNetworkChangeReceiver on each injection.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(blogActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(blogActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectChallengeActivity(ChallengeActivity challengeActivity) {
        // Base members only. Any activity-specific dependency of ChallengeActivity would have to
        // come from elsewhere, since nothing more is injected here.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(challengeActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(challengeActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectComposeActivity(ComposeActivity composeActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(composeActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(composeActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // A new AppVersion is built from a literal string on every injection. It is not read from
        // the platform package information, so the string must be edited here when the reported
        // version should change.
        ComposeActivity_MembersInjector.injectAppVersion(composeActivity, new AppVersion("9.5.0"));
        // Gets a new NotificationPermissionContainer of its own. SplashActivity also receives one,
        // and the two never share an instance.
        ComposeActivity_MembersInjector.injectNotificationPermissionContainer(composeActivity, createNotificationPermissionContainer());
    }

    @Override
    public final void injectCropperActivity(CropperActivity cropperActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(cropperActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(cropperActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // Fills in the cropper screen's assisted factory from the index 1 provider. Because it
        // goes through DoubleCheck, every CropperActivity injected by this same component instance
        // gets the identical factory object.
        CropperActivity_MembersInjector.injectAssistedFactory(cropperActivity, (CropperBitmapViewModel.AssistedFactory) this.cropperBitmapViewModelFactoryProvider.get());
    }

    @Override
    public final void injectDesignActivity(DesignActivity designActivity) {
        // DesignActivity is injected with more members than any other activity here: the two base
        // members plus four of its own.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(designActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(designActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // createAnalyticsService is invoked directly, not through a cached provider. Whether each
        // call yields a new service is decided in the singleton component.
        DesignActivity_MembersInjector.injectAnalyticsServices(designActivity, this.singletonComponent.createAnalyticsService());
        // Reads the index 2 provider. Its cast target MainAdViewModel.AssistedFactory must match
        // what that CropperComponent index produces, or injection fails at runtime.
        DesignActivity_MembersInjector.injectAdViewModelAssistedFactory(designActivity, (MainAdViewModel.AssistedFactory) this.mainAdViewModelFactory.get());
        // Reads the index 3 provider and casts it to the nested OpenPhotoViewModelAssistedFactory
        // type, not to a top-level factory class.
        DesignActivity_MembersInjector.injectViewModelAssistedFactory(designActivity, (OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory) this.openPhotoFactory.get());
        // Last step for DesignActivity. It receives a new composite ad provider per injection,
        // built with a new instance of each concrete ad provider.
        DesignActivity_MembersInjector.injectAdProviders(designActivity, createCompositeAdProvider());
    }

    @Override
    public final void injectLoginActivity(LoginActivity loginActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(loginActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(loginActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // Uses the index 0 provider, which injectProfileActivity also reads. Both activities get
        // the same cached factory when they are injected through one component instance.
        LoginActivity_MembersInjector.injectPromotedSubscribeScreenViewModelAssistedFactory(loginActivity, (PromotedSubscribeScreenViewModel.AssistedFactory) this.promotedSubscribeScreenViewModelFactoryProvider.get());
        // lazyProvider29 is read only here. Its result must be usable as GetReadOtpIntentUseCase
        // or LoginActivity injection throws.
        LoginActivity_MembersInjector.injectGetReadOtpIntentUseCase(loginActivity, (GetReadOtpIntentUseCase) this.singletonComponent.lazyProvider29.get());
    }

    @Override
    public final void injectMyArtsActivity(MyArtsActivity myArtsActivity) {
        // Base members only. This activity type is in the arts.ui package, not in art.presentation
        // where ArtsActivity lives.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(myArtsActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(myArtsActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectProfileActivity(ProfileActivity profileActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(profileActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(profileActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // Same provider and same cast as the LoginActivity injection. Changing the type produced
        // at CropperComponent index 0 affects both screens.
        ProfileActivity_MembersInjector.injectPromotedSubscribeScreenViewModelAssistedFactory(profileActivity, (PromotedSubscribeScreenViewModel.AssistedFactory) this.promotedSubscribeScreenViewModelFactoryProvider.get());
    }

    @Override
    public final void injectProjectsActivity(ProjectsActivity projectsActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(projectsActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(projectsActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // Reads the index 4 provider, whose field is assigned after the index 5 field in the
        // constructor. The value is cast to PromotedProductsUIContainer.UIContainerProvider.
        ProjectsActivity_MembersInjector.injectPromotedProductsUIContainerProvider(projectsActivity, (PromotedProductsUIContainer.UIContainerProvider) this.promotedProductsUiContainerProvider.get());
    }

    @Override
    public final void injectSettingsActivity(SettingsActivity settingsActivity) {
        // Base members only. SettingsActivity receives nothing from
        // createNotificationPermissionContainer, even though that container's class sits in the
        // settings package.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(settingsActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(settingsActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(splashActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(splashActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
        // Beyond the base members, SplashActivity gets only a new NotificationPermissionContainer.
        // It does not receive the AppVersion that ComposeActivity gets.
        SplashActivity_MembersInjector.injectNotificationPermissionContainer(splashActivity, createNotificationPermissionContainer());
    }

    @Override
    public final void injectTalarActivity(TalarActivity talarActivity) {
        // Base members only. TalarActivity and ArtsActivity are handled identically by this
        // component.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(talarActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(talarActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectUpdateActivity(UpdateActivity updateActivity) {
        // Base members only. UpdateActivity gets no AppVersion here; only ComposeActivity is given
        // one.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(updateActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(updateActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final void injectVitrineActivity(VitrineActivity vitrineActivity) {
        // Base members only. The last inject method follows the same two-line base pattern.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(vitrineActivity, createNetworkChangeReceiver());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(vitrineActivity, (SetApplicationStateUseCase) this.singletonComponent.lazyProvider16.get());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Like fragmentComponentBuilder, passes self so view components built from it can reach
        // this component's activity-level providers. A new builder is returned on every call.
        return new ViewComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }
}
