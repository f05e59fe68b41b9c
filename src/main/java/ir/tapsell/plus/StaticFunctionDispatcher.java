/*
 * Gathers many small capture-free callbacks into one Function1 class, with index choosing the body
 * that runs on the single argument. Some bodies change the argument or build a value from it, and
 * several ignore it and return Unit or a fixed default. The rest hand the argument to a static
 * helper in the program or in a library. The argument is cast to the type each case expects, so
 * passing the wrong type for an index throws ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.sqlite.SQLiteConnection;

import com.adivery.sdk.H0;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.SocialLinkUiModel;
import galnenor.design.data.database.fonts.FontsLikeDao_Impl;
import galnenor.design.ui.screens.other.grid.GridLinesViewModel;
import galnenor.design.ui.screens.shared.gradient.GradientViewModel;
import galnenor.design.ui.screens.text.font.FontsViewModel;
import galnenor.splash.presentation.model.HomeActionsKt;
import galnenor.splash.presentation.model.SplashItemTypeUiModel;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.tools.palette.ui.seekbar.HueSeekBar;

public final class StaticFunctionDispatcher implements Function1 {
    /**
     * Fixed at construction; indexes 29 and above, and negative values, all run the default case.
     */
    public final int index;

    public StaticFunctionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((FocusProperties) obj).setCanFocus(false); return Unit.INSTANCE;
            case 1:
                // Reads the first three list elements as floats, in order, for the
                // FloatingToolbarState arguments; a list with fewer than three entries throws
                // IndexOutOfBoundsException.
                return FloatingToolbarKt.FloatingToolbarState(((Number) ((List) obj).get(0)).floatValue(), ((Number) ((List) obj).get(1)).floatValue(), ((Number) ((List) obj).get(2)).floatValue());
            case 2: {
                FocusDirection direction = (FocusDirection) obj;
                // The direction is cast but not used; the default FocusRequester is returned for
                // every direction.
                return FocusRequester.Companion.getDefault();
            }
            case 3: {
                // Only the cast runs here, so an argument that is not a FocusEnterExitScope still
                // throws before Unit is returned.
                FocusEnterExitScope scope = (FocusEnterExitScope) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                FocusEnterExitScope scope = (FocusEnterExitScope) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                FocusDirection direction = (FocusDirection) obj;
                return FocusRequester.Companion.getDefault();
            }
            // Cases 6 to 10 ignore the argument entirely and return Unit.
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Runs the DAO's static query helper on the given SQLiteConnection and returns its
                // result.
                return FontsLikeDao_Impl.queryLikes((SQLiteConnection) obj);
            case 12:
                return FontsViewModel.toggleSearchContainer((FontsViewModel.State) obj);
            case 13:
                return FragmentNavigator.f((Pair) obj);
            case 14:
                return GradientViewModel.eyeClickedState((GradientViewModel.State) obj);
            case 15:
                return GradientViewModel.colorPaletteClickedState((GradientViewModel.State) obj);
            case 16:
                return GridLinesViewModel.withToggledVisibility((GridLinesViewModel.State) obj);
            case 17:
                // A cast to Void succeeds only for null, so this case accepts no other argument.
                return H0.a((Void) obj);
            case 18:
                return HomeActionsKt.previewMainItemClick((SplashItemTypeUiModel) obj);
            case 19:
                return HomeActionsKt.previewSocialClick((SocialLinkUiModel) obj);
            case 20:
                return HomeActionsKt.previewHeaderClick((SplashListItemTypeUiModel) obj);
            case 21:
                return HomeActionsKt.previewItemClick(obj);
            case 22:
                // The cast requires an Integer; the helper's result is returned as it is.
                return HueSeekBar.discardColorChange((Integer) obj);
            case 23:
                // Cases 23 to 28 and the default each pass the receiver to a different
                // IconButtonKt function.
                return IconButtonKt.f((SemanticsPropertyReceiver) obj);
            case 24:
                return IconButtonKt.b((SemanticsPropertyReceiver) obj);
            case 25:
                return IconButtonKt.k((SemanticsPropertyReceiver) obj);
            case 26:
                return IconButtonKt.v((SemanticsPropertyReceiver) obj);
            case 27:
                return IconButtonKt.d((SemanticsPropertyReceiver) obj);
            case 28:
                return IconButtonKt.G((SemanticsPropertyReceiver) obj);
            default:
                return IconButtonKt.u((SemanticsPropertyReceiver) obj);
        }
    }
}
