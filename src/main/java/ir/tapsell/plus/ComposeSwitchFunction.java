/*
 * Stores up to four arguments plus two int flag words and later replays them into one composable
 * call when Compose invokes this object with a Composer and an Integer. caseIndex selects the
 * target, and the meaning and type of first through fourth depend wholly on it, so the constructor
 * call and the case must agree or invoke throws ClassCastException. Branches that return Unit call
 * the composable with the stored changed flags, lowest bit set, passed through updateChangedFlags,
 * and ignore p2. The other branches pass changed, defaultFlags and p2 unchanged to a helper and
 * return its result.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import galnenor.splash.presentation.model.AppUiModelUpdate;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.splash.presentation.model.UserUiModel;
import galnenor.splash.presentation.screen.components.BannersRowKt;
import galnenor.splash.presentation.screen.components.PostsColumnKt;
import galnenor.splash.presentation.screen.components.UserTopBarActionsKt;
import galnenor.splash.presentation.screen.content.AppUpdateContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Calls one of several composables, chosen by {@code caseIndex}, with the stored arguments.
 */
public final class ComposeSwitchFunction implements Function2 {
    /**
     * Fixed per instance; 0 to 10 pick a named branch and anything else, negatives included, runs
     * the UserTopBarActions branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flag word handed on to the target; the constructor stores it unmodified.
     */
    public final int changed;
    /**
     * Second flag word, passed through untouched in every branch.
     */
    public final int defaultFlags;

    /**
     * Always builds a LazyLayout caller (caseIndex 5); the provider lands in second and the
     * modifier in first, the order case 5 reads them back in.
     */
    public ComposeSwitchFunction(Function0 provider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Function2 policy, int changed, int defaultFlags) {
        this.caseIndex = 5;
        this.second = provider;
        this.first = modifier;
        this.third = prefetchState;
        this.fourth = policy;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General form: the caller picks caseIndex and must supply first to fourth in the order and
     * types the chosen branch casts them to.
     */
    public ComposeSwitchFunction(Object first, Object second, Object third, Object fourth, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                // Example: with changed = 6, 6 | 1 = 7 is handed to updateChangedFlags before
                // Popup sees the result; p2 is not read on this path.
                AndroidPopup_androidKt.Popup((PopupPositionProvider) first, (Function0) second, (PopupProperties) third, (Function2) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            case 1:
                // Helper branches like this one get the raw changed and defaultFlags plus p2
                // unboxed from Integer, so p2 must be a non-null Integer here.
                return AppUpdateContentKt.b((AppUiModelUpdate) first, (Function0) second, (Function0) third, (Modifier) fourth, changed, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return BannersRowKt.b((SplashListItemTypeUiModel.Banner) first, (Function0) second, (Modifier) third, (Dp) fourth, changed, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                ContextMenuUiKt.ContextMenuPopup((PopupPositionProvider) first, (Function0) second, (Modifier) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            case 4:
                IconKt.Icon((Painter) first, (ColorProducer) second, (String) third, (Modifier) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            case 5:
                // Reads second before first, matching the swapped storage in the dedicated
                // constructor.
                LazyLayoutKt.LazyLayout((Function0) second, (Modifier) first, (LazyLayoutPrefetchState) third, (Function2) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            case 6:
                // first and second are passed as plain Objects with no cast, so any type,
                // including null, reaches the helper.
                return LifecycleEffectKt.i(first, second, (LifecycleOwner) third, (Function1) fourth, changed, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                MaterialThemeKt.MaterialTheme((Colors) first, (Typography) second, (Shapes) third, (Function2) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            // first must be the MenuDefaults instance whose method is called, not a plain
            // argument; a null first throws NullPointerException.
            case 8:
                ((MenuDefaults) first).DropdownMenuItemTrailingLabel((Modifier) second, (PaddingValues) third, (Function2) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            case 9:
                return PostsColumnKt.f((SplashListItemTypeUiModel.SplashPostUiModel) first, (Painter) second, (Function1) third, (Modifier) fourth, changed, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                SelectionContainerKt.SelectionContainer((Modifier) first, (SelectionState) second, (Function1) third, (Function2) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags); return Unit.INSTANCE;
            default:
                return UserTopBarActionsKt.a((UserUiModel) first, (Function0) second, (Function0) third, (Modifier) fourth, changed, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
