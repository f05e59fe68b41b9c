/*
 * Captures an int and a selector so that Compose can run one of twenty screen or component bodies
 * again with a fresh Composer and flags. Selectors 0 to 18 each pick a restart function from the
 * splash, update, shimmer, theme and base component files or from ReportDrawnKt. Every other value
 * falls through to restartUserAppBar. All targets take the same three arguments: the captured int,
 * the Composer and the int flags.
 */
package ir.tapsell.plus;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.components.NoticeCardKt;
import galnenor.base.ui.shimmer.ShimmerPreviewKt;
import galnenor.base.ui.theme.ThemePreviewKt;
import galnenor.splash.presentation.screen.AppUpdateScreenKt;
import galnenor.splash.presentation.screen.components.FailedContentKt;
import galnenor.splash.presentation.screen.components.GradientInfoBoxKt;
import galnenor.splash.presentation.screen.components.GalnenorArtButtonKt;
import galnenor.splash.presentation.screen.components.SplashItemHeaderKt;
import galnenor.splash.presentation.screen.components.SplashItemHeaderShimmerKt;
import galnenor.splash.presentation.screen.components.UserAppBarKt;
import galnenor.splash.presentation.screen.content.AppUpdateContentKt;
import galnenor.splash.presentation.screen.content.HomeScreenContentKt;
import galnenor.splash.presentation.screen.content.LogoScreenContentKt;
import galnenor.splash.presentation.screen.content.SplashShimmerContentKt;
import galnenor.splash.presentation.screen.mobile.MobileAppUpdateContentKt;
import galnenor.splash.presentation.screen.tablet.TabletAppUpdateContentKt;

// Routes a composable restart to the screen body picked by the selector.
public final class ScreenContentDispatcher implements Function2 {
    /**
     * This int is passed unchanged as the first argument to whichever function the selector picks.
     */
    public final int index;
    public final int selector;

    /**
     * The parameter order is the reverse of the field order: the first argument becomes index and
     * the second becomes the selector. For example, new ScreenContentDispatcher(3, 7) calls
     * restartArtButton(3, composer, flags).
     */
    public ScreenContentDispatcher(int i, int i2) {
        this.selector = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to Composer and unboxes the second as an Integer. A
        // null second argument throws NullPointerException, and a wrong type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return AppUpdateContentKt.restartAppUpdateContent(this.index, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return AppUpdateScreenKt.restartAppUpdateScreen(this.index, composer2, iIntValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                return FailedContentKt.restartFailedContent(this.index, composer3, iIntValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                return GradientInfoBoxKt.restartGradientInfoBox(this.index, composer4, iIntValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                // Cases 4 and 5 both call into HomeScreenContentKt, one for the screen content and
                // one for a section.
                return HomeScreenContentKt.restartHomeScreenContent(this.index, composer5, iIntValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                return HomeScreenContentKt.restartHomeScreenSection(this.index, composer6, iIntValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                return LogoScreenContentKt.restartLogoScreenContent(this.index, composer7, iIntValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                return GalnenorArtButtonKt.restartArtButton(this.index, composer8, iIntValue8);
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                return MobileAppUpdateContentKt.restartMobileAppUpdateContent(this.index, composer9, iIntValue9);
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                return NoticeCardKt.restartNoticeCard(this.index, composer10, iIntValue10);
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                // Case 10 is the only target outside the galnenor packages. ReportDrawnKt.d
                // receives the same three arguments as the rest.
                return ReportDrawnKt.d(this.index, composer11, iIntValue11);
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                // Cases 11 and 12 share ShimmerPreviewKt, and cases 17 and 18 share
                // ThemePreviewKt, so the selector alone separates them.
                return ShimmerPreviewKt.restartShimmerPreview(this.index, composer12, iIntValue12);
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                return ShimmerPreviewKt.restartShimmerItemPreview(this.index, composer13, iIntValue13);
            case 13:
                Composer composer14 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                return SplashItemHeaderKt.restartSplashItemHeader(this.index, composer14, iIntValue14);
            case 14:
                Composer composer15 = (Composer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                return SplashItemHeaderShimmerKt.restartSplashItemHeaderShimmer(this.index, composer15, iIntValue15);
            case 15:
                Composer composer16 = (Composer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                return SplashShimmerContentKt.restartSplashShimmerContent(this.index, composer16, iIntValue16);
            case 16:
                Composer composer17 = (Composer) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                return TabletAppUpdateContentKt.restartTabletAppUpdateContent(this.index, composer17, iIntValue17);
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                return ThemePreviewKt.restartThemePreview(this.index, composer18, iIntValue18);
            case 18:
                Composer composer19 = (Composer) obj;
                int iIntValue19 = ((Integer) obj2).intValue();
                return ThemePreviewKt.restartThemeColorsPreview(this.index, composer19, iIntValue19);
            // The default covers selector 19 and also any value outside 0 to 18. A selector of 19,
            // 25 or -1 therefore renders restartUserAppBar.
            default:
                Composer composer20 = (Composer) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                return UserAppBarKt.restartUserAppBar(this.index, composer20, iIntValue20);
        }
    }
}
