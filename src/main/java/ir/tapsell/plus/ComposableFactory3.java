/*
 * Adapts a family of static Compose helpers to one three-argument Kotlin function type, and the
 * int kind fixed at construction chooses which helper every invoke call forwards to. Two argument
 * shapes occur. Kinds 0 to 2 receive a measure scope, a measurable and constraints. Kinds 3 to 25
 * receive a first object (a scope, a state or a content function), then a Composer and a boxed
 * Integer of flags. Arguments are cast per kind on every call, so the caller must pass the shape
 * that matches the kind it built. Kinds 26, 27 and any other value return Unit without reading the
 * arguments.
 */
package ir.tapsell.plus;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material.ComposableSingletons$AppBarKt;
import androidx.compose.material.ComposableSingletons$BackdropScaffoldKt;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ComposableSingletons$AppBarColumnKt;
import androidx.compose.material3.ComposableSingletons$AppBarRowKt;
import androidx.compose.material3.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import galnenor.base.ui.theme.ComposableSingletons$ThemePreviewKt;
import galnenor.splash.presentation.screen.components.ComposableSingletons$GradientInfoBoxKt;
import galnenor.splash.presentation.screen.components.ComposableSingletons$PostsColumnKt;
import galnenor.splash.presentation.screen.components.ComposableSingletons$UserInfoTopBarKt;
import galnenor.splash.presentation.screen.content.ComposableSingletons$SplashShimmerContentKt;

/**
 * Holds no state besides the final kind, so an instance can be invoked any number of times with
 * the same dispatch.
 */
public final class ComposableFactory3 implements Function3 {
    /**
     * Fixed for the instance's lifetime. Values 0 to 25 select a helper; anything else, including
     * negatives, falls through to the Unit default.
     */
    public final int kind;

    public ComposableFactory3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch runs again on each call, and each branch hands back its helper's return value
        // unchanged.
        switch (this.kind) {
            // These are the measure-shaped branches. A wrong argument type here fails with
            // ClassCastException rather than being ignored.
            case 0:
                return AccessibilityUtilKt.b((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                return AccessibilityUtilKt.d((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 2:
                return BadgeKt.b((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            // From here through kind 25 the third argument is unboxed with intValue, so a null
            // Integer fails with NullPointerException before the helper runs.
            case 3:
                return ComposableSingletons$AppBarColumnKt.a((AppBarMenuState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ComposableSingletons$AppBarKt.b((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ComposableSingletons$AppBarKt.a((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return ComposableSingletons$AppBarRowKt.a((AppBarMenuState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return ComposableSingletons$BackdropScaffoldKt.a((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Kinds 8 to 11 and 15 reorder the arguments: the first argument, cast to Function2,
            // is passed last, after the Composer and the unboxed int.
            case 8:
                return ComposableSingletons$BasicTextFieldKt.c((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 9:
                return ComposableSingletons$BasicTextFieldKt.d((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 10:
                return ComposableSingletons$BasicTextFieldKt.a((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 11:
                return ComposableSingletons$BasicTextFieldKt.b((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 12:
                return ComposableSingletons$BottomSheetScaffoldKt.c((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Written fully qualified because the simple name SnackbarHostState is already
            // imported from the material package. The material3 type is a different class, so
            // kinds 12 and 13 cannot take each other's state.
            case 13:
                return androidx.compose.material3.ComposableSingletons$BottomSheetScaffoldKt.b((androidx.compose.material3.SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return ComposableSingletons$CoreTextFieldKt.a((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 16:
                return ComposableSingletons$GradientInfoBoxKt.gradientInfoBoxContent((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return ComposableSingletons$PostsColumnKt.postsColumnItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return ComposableSingletons$ScaffoldKt.b((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                return ComposableSingletons$ScaffoldKt.c((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return ComposableSingletons$SnackbarHostKt.a((SnackbarData) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // The same split applies to SnackbarData: kind 20 expects the imported material3 type
            // and kind 21 the material type.
            case 21:
                return androidx.compose.material.ComposableSingletons$SnackbarHostKt.a((androidx.compose.material.SnackbarData) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 22:
                return ComposableSingletons$SplashShimmerContentKt.SplashShimmerItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 23:
                return ComposableSingletons$SplashShimmerContentKt.SplashShimmerBoxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 24:
                return ComposableSingletons$ThemePreviewKt.previewScreenContent((PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 25:
                return ComposableSingletons$UserInfoTopBarKt.userInfoTopBarContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Kinds 26 and 27 behave exactly like the default branch.
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
