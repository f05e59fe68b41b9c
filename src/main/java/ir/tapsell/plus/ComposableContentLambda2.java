/*
 * Captures up to three arguments and two flag integers so that one Function2 can re-run any of
 * twenty-one composable calls when Compose invokes it with a Composer and a changed mask. The
 * constructors differ mainly in which parameter they store in first, second or third. A kind
 * therefore has to be built through a constructor whose slot order matches the casts in its invoke
 * branch, or the call fails with ClassCastException. invoke switches on kind, casts the slots back
 * to their real types and calls the target. Library composables get changedFlags with bit 1 set
 * and passed through updateChangedFlags. Cases 0, 4, 7, 10, 11, 12, 15, 17 and 18 instead forward
 * both raw masks and the live changed value, and their own result is returned.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import galnenor.base.ui.shimmer.ShimmerBoxKt;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.splash.presentation.screen.components.BannersRowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/* Restart lambda shared by several composables; kind selects which one is recomposed. */
public final class ComposableContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 19 select a named case, and any other value reaches the
     * TimeInput default.
     */
    public final int kind;
    /**
     * The three slots are typed Object, and their real types depend on kind. For kind 7, for
     * example, first is the Modifier, second the Function1 callback and third the
     * DatePickerColors.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change mask captured from the original call. Library branches OR in 1 before
     * updateChangedFlags, so a captured 6 is sent in as 7.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, forwarded unchanged to every target.
     */
    public final int defaultFlags;

    /**
     * The only constructor that fixes its own kind (7). Modifier goes to first, callback to second
     * and colors to third, which is exactly what case 7 reads back.
     */
    public ComposableContentLambda2(Modifier modifier, int changedFlags, Function1 callback, DatePickerColors datePickerColors, int defaultFlags) {
        this.kind = 7;
        this.first = modifier;
        this.changedFlags = changedFlags;
        this.second = callback;
        this.third = datePickerColors;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General constructor with the ints interleaved among the slots: changedFlags, first,
     * defaultFlags, second, kind, third. Because the Object slots also accept boxed ints, a
     * shuffled argument list can still compile.
     */
    public ComposableContentLambda2(int changedFlags, Object first, int defaultFlags, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg must be a non-null Integer, because every branch unboxes it, even those that then
     * ignore it. Library branches return Unit, and helper branches return whatever the helper
     * yields.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Function1 callback = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The lifecycle helper receives both captured masks plus the live changed value,
                // and its result goes straight back to Compose.
                return AccessibilityServiceStateProvider_androidKt.a(lifecycleOwner, callback, action, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 1: {
                // onDismissRequest is read from third and content from second, the layout the
                // (Function0, Object, Function2, …) constructor stores.
                Function0 onDismissRequest = (Function0) this.third;
                DialogProperties properties = (DialogProperties) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Because changedFlags is final, every restart recomputes the same changedFlags |
                // 1 from the captured value.
                AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                Function1 callback = (Function1) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 3: {
                // The factory sits in second and the modifier in first, so a kind-3 instance has
                // to be built with the factory in the second slot.
                Function1 factory = (Function1) this.second;
                Modifier modifier = (Modifier) this.first;
                Function1 update = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                AndroidView_androidKt.AndroidView(factory, modifier, update, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 4: {
                // The banner is in first, the modifier in second and onClick in third. This
                // matches the constructor that takes its trailing Function into third.
                SplashListItemTypeUiModel.Banner banner = (SplashListItemTypeUiModel.Banner) this.first;
                Function0 onClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return BannersRowKt.recomposeBanner(banner, onClick, modifier, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 5: {
                ContextMenuColors colors = (ContextMenuColors) this.first;
                Modifier modifier = (Modifier) this.second;
                // Case 5 takes colors from first and a Function3 content lambda from third.
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ContextMenuUiKt.ContextMenuColumn(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.first;
                // Case 6 reads colors from third rather than first, so the two context-menu kinds
                // cannot share a slot layout.
                ContextMenuColors colors = (ContextMenuColors) this.third;
                Function1 callback = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ContextMenuUiKt.ContextMenuColumnBuilder(modifier, colors, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) this.first;
                Function1 callback = (Function1) this.second;
                DatePickerColors colors = (DatePickerColors) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Unlike the library branches, this one does not set bit 1 itself. It hands the
                // raw masks and the live changed value to the date-picker helper.
                return DatePickerKt.i0(modifier, this.changedFlags, callback, colors, this.defaultFlags, composer, changed);
            }
            case 8: {
                // Same slot layout as case 1: the dismiss action is in third and content in
                // second, with the position provider in first.
                Function0 onDismissRequest = (Function0) this.third;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ExposedDropdownMenuPopup_androidKt.ExposedDropdownMenuPopup(onDismissRequest, positionProvider, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) this.first;
                Function2 content = (Function2) this.second;
                // The measure policy travels in third alongside the content lambda in second.
                MeasurePolicy measurePolicy = (MeasurePolicy) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 10: {
                // The lifecycle event is in second and the owner in first, so this kind mirrors
                // case 0's owner position but not its callback slots.
                Lifecycle.Event event = (Lifecycle.Event) this.second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Function0 onEvent = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return LifecycleEffectKt.q(event, lifecycleOwner, onEvent, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 11: {
                // Items arrive as a raw List, so element types are not checked at this point.
                List items = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ListItemKt.a(items, modifier, content, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 12: {
                NavHostController navController = (NavHostController) this.first;
                // The navigation graph is in second and the modifier in third. This order differs
                // from most cases, which keep the modifier in first or second.
                NavGraph graph = (NavGraph) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NavHostKt.v(navController, graph, modifier, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 13: {
                // Both drawer content and main content are Function2 lambdas, held in first and
                // third.
                Function2 drawerContent = (Function2) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                NavigationDrawerKt.PermanentNavigationDrawer(drawerContent, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 14: {
                // The selection state is in first. The same modifier-second, content-third layout
                // as cases 11 and 15 applies.
                SelectionState selectionState = (SelectionState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                SelectionContainerKt.SelectionContainer(selectionState, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) this.first;
                Shape shape = (Shape) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Forwards to the shimmer helper with raw masks, like the other helper-returning
                // branches.
                return ShimmerBoxKt.recomposeShimmerBox(modifier, shape, content, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 16: {
                // Case 16 uses the Material3 host state, and case 19 the Material one. The casts
                // differ, so swapping the two kinds fails at the first line.
                SnackbarHostState hostState = (SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            case 17: {
                SnackbarData snackbarData = (SnackbarData) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Case 17 binds Material SnackbarData while case 18 binds the Material3 type. Both
                // forward raw masks to their own helper.
                return androidx.compose.material.SnackbarHostKt.f(snackbarData, modifier, snackbar, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 18: {
                androidx.compose.material3.SnackbarData snackbarData = (androidx.compose.material3.SnackbarData) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SnackbarHostKt.g(snackbarData, modifier, snackbar, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 19: {
                androidx.compose.material.SnackbarHostState hostState = (androidx.compose.material.SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Fully qualified so that this Material host is kept apart from the Material3
                // SnackbarHostKt imported above.
                androidx.compose.material.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
            // Reached for kind 20 and for any value not listed. If the slots do not hold
            // TimePicker types, the first cast throws ClassCastException.
            default: {
                TimePickerState state = (TimePickerState) this.first;
                Modifier modifier = (Modifier) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                TimePickerKt.TimeInput(state, modifier, colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the Function0 in third and the Function2 in second, which is the slot layout cases 1
     * and 8 read back.
     */
    public ComposableContentLambda2(Function0 action, Object first, Function2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.third = action;
        this.first = first;
        this.second = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Argument order here is first, third, second, then the two masks and kind.
     */
    public ComposableContentLambda2(Object first, Object third, Object second, int changedFlags, int defaultFlags, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Puts its first argument in second, its second in first and the trailing Function in third.
     * That suits kinds whose third slot is a callback or content lambda, such as 4, 13 or 14.
     */
    public ComposableContentLambda2(Object second, Object first, Function function, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
