/*
 * Packs many one-argument functions into a single Function1 class. The classId given at
 * construction picks which branch invoke runs. Each branch casts the untyped argument to the type
 * its target expects and returns that target's result. The targets cover view-model state updates,
 * semantics setup, screen transitions and lazy-list content. An argument of the wrong type for the
 * chosen id fails with ClassCastException inside invoke.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel;
import galnenor.splash.presentation.ComposeActivity;
import galnenor.splash.presentation.screen.content.ComposableSingletons$SplashShimmerContentKt;
import galnenor.tools.palette.ui.ColorPaletteView;
import galnenor.tools.palette.ui.palette.ColorPalette;
import androidx.compose.material3.internal.ParentSemanticsNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambdaAdapter implements Function1 {
    /**
     * Fixed for the life of the object; 0 to 28 select named branches, and any other value falls
     * to the default View branch.
     */
    public final int classId;

    public ComposeLambdaAdapter(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Each case returns directly, so no case falls through to the next; ids 2, 12 and 19
        // ignore the argument and return Unit.
        switch (this.classId) {
            case 0:
                return CalligraphyViewModel.updateState((CalligraphyViewModel.State) it);
            case 1:
                return CalligraphyViewModel.resetState((CalligraphyViewModel.State) it);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return CarouselKt.d((SemanticsPropertyReceiver) it);
            case 4:
                return CarouselKt.e((SemanticsPropertyReceiver) it);
            case 5:
                // Reads index 2 of the list: a list with fewer than three elements throws
                // IndexOutOfBoundsException, a null element throws NullPointerException with the
                // given message, a non-Integer throws ClassCastException, and the int is boxed
                // back to Integer on return.
                Intrinsics.checkNotNull(((List) it).get(2), "null cannot be cast to non-null type kotlin.Int"); return ((Integer) ((List) it).get(2)).intValue();
            case 6:
                // Same as case 5; for example, the list [a, b, 7] yields 7.
                Intrinsics.checkNotNull(((List) it).get(2), "null cannot be cast to non-null type kotlin.Int"); return ((Integer) ((List) it).get(2)).intValue();
            case 7:
                return ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1.a((CoroutineScope) it);
            case 8:
                return ChallengeViewModel.mapChallenges((List) it);
            case 9:
                return ChallengeViewModel.updateState((ChallengeViewModel.State) it);
            case 10:
                return ChangePasswordViewModel.markPasswordFetching((ChangePasswordViewModel.State) it);
            case 11:
                return ChangePasswordViewModel.markSuccessMessageShown((ChangePasswordViewModel.State) it);
            case 12:
                return Unit.INSTANCE;
            case 13:
                // A null argument fails the check with NullPointerException before the cast;
                // otherwise the node must really be a ParentSemanticsNode, its releaseSemantics
                // runs, and the branch returns Boolean false.
                Intrinsics.checkNotNull((TraversableNode) it, "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"); ((ParentSemanticsNode) (TraversableNode) it).releaseSemantics(); return false;
            case 14:
                return ChipKt.f((SemanticsPropertyReceiver) it);
            case 15:
                // This ChipKt is the material3 one, named in full because the imported ChipKt,
                // used by cases 14 and 18, is the one from androidx.compose.material.
                return androidx.compose.material3.ChipKt.f((SemanticsPropertyReceiver) it);
            case 16:
                return androidx.compose.material3.ChipKt.M((SemanticsPropertyReceiver) it);
            case 17:
                return androidx.compose.material3.ChipKt.p((SemanticsPropertyReceiver) it);
            case 18:
                return ChipKt.j((SemanticsPropertyReceiver) it);
            case 19:
                return Unit.INSTANCE;
            case 20:
                // The cast lets null through, so a null argument reaches ignoreColorChange
                // unchanged.
                return ColorPalette.ignoreColorChange((Integer) it);
            case 21:
                return ColorPaletteView.ignoreColorChange((Integer) it);
            case 22:
                return ColorPaletteView.formatValue((Float) it);
            case 23:
                return ComposableSingletons$SplashShimmerContentKt.shimmerItems((LazyListScope) it);
            case 24:
                return ComposeActivity.applyTestTags((SemanticsPropertyReceiver) it);
            case 25:
                return ComposeActivity.fadeInTransition((AnimatedContentTransitionScope) it);
            case 26:
                return ComposeActivity.fadeOutTransition((AnimatedContentTransitionScope) it);
            case 27:
                return ComposeActivity.noEnterTransition((AnimatedContentTransitionScope) it);
            case 28:
                return ComposeActivity.noExitTransition((AnimatedContentTransitionScope) it);
            default:
                // Reached by every id outside 0 to 28, so a mistyped id ends here and fails the
                // cast unless the argument is a View.
                return ComposeInputMethodManager_androidKt.a((View) it);
        }
    }
}
