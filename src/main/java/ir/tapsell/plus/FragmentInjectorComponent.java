/*
 * Declares the Hilt fragment-scoped component as one abstract type that joins Hilt's fragment
 * component, the entry point used to build default ViewModel factories for fragments, the entry
 * point for building view components bound to a fragment, and the marker for generated components.
 * It also joins one generated injector interface for each fragment, bottom sheet or screen that
 * gets injected at fragment scope. The class declares no members of its own, so every method it
 * offers comes from the interfaces it implements.
 */
package ir.tapsell.plus;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import galnenor.account.presentation.profile.dialog.DeleteAvatarBottomSheet_GeneratedInjector;
import galnenor.account.presentation.profile.fragment.ChangePasswordFragment_GeneratedInjector;
import galnenor.account.presentation.profile.fragment.EditProfileFragment_GeneratedInjector;
import galnenor.account.presentation.profile.fragment.PaymentFragment_GeneratedInjector;
import galnenor.account.presentation.profile.fragment.ProfileMainFragment_GeneratedInjector;
import galnenor.account.presentation.register.fragment.LoginFragment_GeneratedInjector;
import galnenor.account.presentation.register.fragment.PaymentAnnouncementFragment_GeneratedInjector;
import galnenor.art.presentation.dialog.ArtOptionsBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.DeleteArtBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.DeleteTalarPostBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.DownloadArtBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.DownloadTalarArtBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.DownloadedArtBottomSheet_GeneratedInjector;
import galnenor.art.presentation.dialog.TalarPostOptionsBottomSheet_GeneratedInjector;
import galnenor.art.presentation.fragment.ArtDetailFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.ArtEditFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.ArtSubmitFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.ArtsFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.FollowingsPostsFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.MyArtsFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.MyTalarPageFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.SearchTalarFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.TalarArtEditFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.TalarExploreFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.TalarPostFragment_GeneratedInjector;
import galnenor.art.presentation.fragment.UserTalarPageFragment_GeneratedInjector;
import galnenor.arts.ui.fragment.MyArtViewFragment_GeneratedInjector;
import galnenor.blog.presentation.blog.fragment.GuidesFragment_GeneratedInjector;
import galnenor.blog.presentation.blog.fragment.NewsFragment_GeneratedInjector;
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment_GeneratedInjector;
import galnenor.blog.presentation.blog.fragment.PostsFragment_GeneratedInjector;
import galnenor.blog.presentation.blog.fragment.TutorialsFragment_GeneratedInjector;
import galnenor.challenge.presentation.fragment.ChallengeDetailsFragment_GeneratedInjector;
import galnenor.challenge.presentation.fragment.ChallengesFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.mask.OnlineMaskFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment_GeneratedInjector;
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundFragment_GeneratedInjector;
import galnenor.design.ui.screens.other.export.SavePhotoFragment_GeneratedInjector;
import galnenor.design.ui.screens.other.grid.GridLinesFragment_GeneratedInjector;
import galnenor.design.ui.screens.other.layers.LayersFragment_GeneratedInjector;
import galnenor.design.ui.screens.other.project.LoadProjectFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.eraser.EraserFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.eyedrop.EyeDropFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.gradient.GradientFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.move.ViewMoveFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.opacity.OpacityFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.palette.PaletteFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.shadow.ShadowFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.stroke.StrokeFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.texture.OnlineTextureFragment_GeneratedInjector;
import galnenor.design.ui.screens.shared.texture.TextureFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.paint.DrawingFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.shape.ShapesFragment_GeneratedInjector;
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.align.TextAlignFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.blur.BlurFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.edit.EditTextFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.emboss.EmbossFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.font.TextFontFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.size.TextSizeFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.style.TextStyleFragment_GeneratedInjector;
import galnenor.design.ui.screens.text.width.TextWidthFragment_GeneratedInjector;
import galnenor.feature.aida.ui.ais.AidaModelsScreen_GeneratedInjector;
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreen_GeneratedInjector;
import galnenor.feature.aida.ui.mask.MaskImageScreen_GeneratedInjector;
import galnenor.feature.aida.ui.photo.AidaPhoneGalleryFragment_GeneratedInjector;
import galnenor.feature.aida.ui.selector.AidaOptionSelectorScreen_GeneratedInjector;
import galnenor.feature.aida.ui.upload.AidaUploadImageScreen_GeneratedInjector;
import galnenor.settings.presentation.fragment.AboutApiFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.AboutFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.BackupFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.ManageStorageFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.MoveNewDirectoryFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.PermissionFragment_GeneratedInjector;
import galnenor.settings.presentation.fragment.SettingsFragment_GeneratedInjector;
import galnenor.splash.presentation.fragment.MainFragment_GeneratedInjector;
import galnenor.splash.presentation.fragment.SplashLogoFragment_GeneratedInjector;
import galnenor.ui.fragments.BaseProjectsListFragment_GeneratedInjector;
import galnenor.ui.fragments.ProjectsListFragment_GeneratedInjector;
import galnenor.ui.fragments.VitrineProjectsListFragment_GeneratedInjector;
import galnenor.vitrine.ui.dialog.DownloadProductBottomSheet_GeneratedInjector;
import galnenor.vitrine.ui.dialog.DownloadedProductBottomSheet_GeneratedInjector;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet_GeneratedInjector;
import galnenor.vitrine.ui.dialog.PurchaseProductCouponBottomSheet_GeneratedInjector;
import galnenor.vitrine.ui.dialog.RateProductBottomSheet_GeneratedInjector;
import galnenor.vitrine.ui.fragment.MyCommentsFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.MyPurchasesFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.ProductCommentsFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.ProductFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.SearchHomeFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineCategoryFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineDesignerFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineDesignersFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineHomeFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineProductsFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineTopDesignersFragment_GeneratedInjector;
import galnenor.vitrine.ui.fragment.VitrineTopProductsFragment_GeneratedInjector;

/**
 * A fragment type whose injector interface is missing from this list gets no inject method from
 * this component. Two of the listed interfaces share the simple name
 * MyArtsFragment_GeneratedInjector but sit in different packages. Only one of them can be
 * imported, so the second is named with its full package. Adding another same-named injector needs
 * the same full-name form to avoid a compile-time clash.
 */
public abstract class FragmentInjectorComponent implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        DeleteAvatarBottomSheet_GeneratedInjector,
        ChangePasswordFragment_GeneratedInjector,
        EditProfileFragment_GeneratedInjector,
        PaymentFragment_GeneratedInjector,
        ProfileMainFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        PaymentAnnouncementFragment_GeneratedInjector,
        ArtOptionsBottomSheet_GeneratedInjector,
        DeleteArtBottomSheet_GeneratedInjector,
        DeleteTalarPostBottomSheet_GeneratedInjector,
        DownloadArtBottomSheet_GeneratedInjector,
        DownloadTalarArtBottomSheet_GeneratedInjector,
        DownloadedArtBottomSheet_GeneratedInjector,
        TalarPostOptionsBottomSheet_GeneratedInjector,
        ArtDetailFragment_GeneratedInjector,
        ArtEditFragment_GeneratedInjector,
        ArtSubmitFragment_GeneratedInjector,
        ArtsFragment_GeneratedInjector,
        FollowingsPostsFragment_GeneratedInjector,
        MyArtsFragment_GeneratedInjector,
        MyTalarPageFragment_GeneratedInjector,
        SearchTalarFragment_GeneratedInjector,
        TalarArtEditFragment_GeneratedInjector,
        TalarExploreFragment_GeneratedInjector,
        TalarPostFragment_GeneratedInjector,
        UserTalarPageFragment_GeneratedInjector,
        MyArtViewFragment_GeneratedInjector,
        galnenor.arts.ui.fragment.MyArtsFragment_GeneratedInjector,
        GuidesFragment_GeneratedInjector,
        NewsFragment_GeneratedInjector,
        PostDetailsFragment_GeneratedInjector,
        PostsFragment_GeneratedInjector,
        TutorialsFragment_GeneratedInjector,
        ChallengeDetailsFragment_GeneratedInjector,
        ChallengesFragment_GeneratedInjector,
        PhotoFilterFragment_GeneratedInjector,
        OnlinePhotoFilterFragment_GeneratedInjector,
        BackgroundFrameSizeFragment_GeneratedInjector,
        OnlineMaskFragment_GeneratedInjector,
        OnlineGalleryFragment_GeneratedInjector,
        VitrineBackgroundFragment_GeneratedInjector,
        SavePhotoFragment_GeneratedInjector,
        GridLinesFragment_GeneratedInjector,
        LayersFragment_GeneratedInjector,
        LoadProjectFragment_GeneratedInjector,
        CalligraphyFragment_GeneratedInjector,
        EraserFragment_GeneratedInjector,
        EyeDropFragment_GeneratedInjector,
        PhoneGalleryFragment_GeneratedInjector,
        GradientFragment_GeneratedInjector,
        ViewMoveFragment_GeneratedInjector,
        OpacityFragment_GeneratedInjector,
        PaletteFragment_GeneratedInjector,
        ViewRotateFragment_GeneratedInjector,
        ShadowFragment_GeneratedInjector,
        StrokeFragment_GeneratedInjector,
        OnlineTextureFragment_GeneratedInjector,
        TextureFragment_GeneratedInjector,
        EditStickerFragment_GeneratedInjector,
        LiquidGlassFragment_GeneratedInjector,
        OnlineStickerFragment_GeneratedInjector,
        DrawingFragment_GeneratedInjector,
        ShapesFragment_GeneratedInjector,
        VitrineStickerFragment_GeneratedInjector,
        TextAlignFragment_GeneratedInjector,
        BlurFragment_GeneratedInjector,
        EditTextFragment_GeneratedInjector,
        EmbossFragment_GeneratedInjector,
        TextFontFragment_GeneratedInjector,
        LineHeightFragment_GeneratedInjector,
        QuoteFragment_GeneratedInjector,
        TextSizeFragment_GeneratedInjector,
        TextStyleFragment_GeneratedInjector,
        TextWidthFragment_GeneratedInjector,
        AidaModelsScreen_GeneratedInjector,
        AidaModelDetailsScreen_GeneratedInjector,
        MaskImageScreen_GeneratedInjector,
        AidaPhoneGalleryFragment_GeneratedInjector,
        AidaOptionSelectorScreen_GeneratedInjector,
        AidaUploadImageScreen_GeneratedInjector,
        AboutApiFragment_GeneratedInjector,
        AboutFragment_GeneratedInjector,
        BackupFragment_GeneratedInjector,
        ManageStorageFragment_GeneratedInjector,
        MoveNewDirectoryFragment_GeneratedInjector,
        PermissionFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        MainFragment_GeneratedInjector,
        SplashLogoFragment_GeneratedInjector,
        BaseProjectsListFragment_GeneratedInjector,
        ProjectsListFragment_GeneratedInjector,
        VitrineProjectsListFragment_GeneratedInjector,
        DownloadProductBottomSheet_GeneratedInjector,
        DownloadedProductBottomSheet_GeneratedInjector,
        PurchaseProductBottomSheet_GeneratedInjector,
        PurchaseProductCouponBottomSheet_GeneratedInjector,
        RateProductBottomSheet_GeneratedInjector,
        MyCommentsFragment_GeneratedInjector,
        MyPurchasesFragment_GeneratedInjector,
        ProductCommentsFragment_GeneratedInjector,
        ProductFragment_GeneratedInjector,
        SearchHomeFragment_GeneratedInjector,
        VitrineCategoryFragment_GeneratedInjector,
        VitrineDesignerFragment_GeneratedInjector,
        VitrineDesignersFragment_GeneratedInjector,
        VitrineHomeFragment_GeneratedInjector,
        VitrineProductsFragment_GeneratedInjector,
        VitrineTopDesignersFragment_GeneratedInjector,
        VitrineTopProductsFragment_GeneratedInjector {
}
