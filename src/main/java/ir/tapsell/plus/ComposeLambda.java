/*
 * Dispatches Compose, navigation and coroutine callbacks through one class whose kind field picks
 * the target, and the two invoke methods number their targets separately. The two eight-argument
 * constructors fix kind at 0 or 1 and fill the parameter fields for the two-argument invoke, which
 * forwards them with the Composer and flags. The (kind, first, second) constructor leaves those
 * fields null or zero and feeds the three-argument invoke. A caller must use the invoke that
 * matches the constructor it built the object with, since each invoke reads only its own set of
 * fields.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import galnenor.base.ui.window.UiWindow;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.splash.presentation.screen.components.BannersRowKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingActionButtonMenuScope;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;
import galnenor.base.ui.theme.ButtonKt;
import galnenor.splash.presentation.screen.components.HomeContentItemsKt;

/**
 * One Function2 that restarts one of two composables, picked by kind. The fields are shared by
 * both, so their names only fit the kind 1 case.
 *
 * It is also one Function3 shared by many lambdas (built with the (kind, first, second)
 * constructor). kind picks the target, first and second are the captured values, and the three
 * arguments are cast per kind. A mismatched kind or argument type throws ClassCastException.
 */
public final class ComposeLambda implements Function2, Function3 {
    /**
     * The two-argument invoke treats 0 as the banners row and every other value as the
     * button-group call; the three-argument invoke has cases 0 to 14 and a fallback.
     */
    public final /* synthetic */ int kind;
    /**
     * Holds the Banners model when kind is 0 and the Function3 content lambda when kind is 1.
     */
    public final /* synthetic */ Object content;
    public final /* synthetic */ Modifier modifier;
    /**
     * A plain float, so the three-argument constructor leaves it at 0.
     */
    public final /* synthetic */ float spacing;
    /**
     * Holds the UiWindow for kind 0 and the Arrangement.Horizontal for kind 1; each is cast back
     * on invoke.
     */
    public final /* synthetic */ Object horizontalArrangement;
    /**
     * Holds the LazyListState for kind 0 and the Alignment.Vertical for kind 1.
     */
    public final /* synthetic */ Object verticalAlignment;
    public final /* synthetic */ Function1 callback;
    /**
     * changed and changedFlags go to the target unchanged on every call, alongside the fresh flags
     * argument.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changedFlags;
    /**
     * first and second are set only by the three-argument constructor and are null otherwise.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = null;
        this.modifier = null;
        this.spacing = 0f;
        this.horizontalArrangement = null;
        this.verticalAlignment = null;
        this.callback = null;
        this.changed = 0;
        this.changedFlags = 0;
    }

    /**
     * Stores uiWindow in horizontalArrangement and lazyListState in verticalAlignment; the
     * two-argument invoke reads them back from those same fields.
     */
    public /* synthetic */ ComposeLambda(SplashListItemTypeUiModel.Banners banners, UiWindow uiWindow, LazyListState lazyListState, Function1 callback, float spacing, Modifier modifier, int changed, int changedFlags) {
        this.kind = 0;
        this.content = banners;
        this.horizontalArrangement = uiWindow;
        this.verticalAlignment = lazyListState;
        this.callback = callback;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.first = null;
        this.second = null;
    }

    public /* synthetic */ ComposeLambda(Function3 content, Modifier modifier, float spacing, Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Function1 callback, int changed, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.spacing = spacing;
        this.horizontalArrangement = horizontal;
        this.verticalAlignment = vertical;
        this.callback = callback;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.first = null;
        this.second = null;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return BannersRowKt.restartBannersRow((SplashListItemTypeUiModel.Banners) this.content, (UiWindow) this.horizontalArrangement, (LazyListState) this.verticalAlignment, this.callback, this.spacing, this.modifier, this.changed, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Any kind other than 0 takes this branch, not only 1.
            default:
                return ButtonGroupKt.g((Function3) this.content, this.modifier, this.spacing, (Arrangement.Horizontal) this.horizontalArrangement, (Alignment.Vertical) this.verticalAlignment, this.callback, this.changed, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Cases 0, 1, 3, 4, 6, 7, 9, 11 and the fallback share one shape: arg1 is a scope, a
        // Modifier or a PredictiveBackState, arg2 the Composer and arg3 the Integer flags.
        switch (kind) {
            case 0:
                return AlertDialogKt.j((LayoutDirection)first, (Function2)second, (FlowRowScope)arg1, (Composer)arg2, (Integer)arg3);
            case 1:
                return AppBarKt.c0((Function3)first, (Function2)second, (RowScope)arg1, (Composer)arg2, (Integer)arg3);
            // Cases 2 and 8 take no Composer: arg1 is a Throwable, arg3 a CoroutineContext, and
            // arg2 and second are passed on uncast as any object.
            case 2:
                return BufferedChannel.a((Function1)first, second, (Throwable)arg1, arg2, (CoroutineContext)arg3);
            case 3:
                return ButtonKt.buttonContent((Painter)first, (String)second, (RowScope)arg1, (Composer)arg2, (Integer)arg3);
            case 4:
                return ContextMenuUiKt.e((Function1)first, (ContextMenuColors)second, (ColumnScope)arg1, (Composer)arg2, (Integer)arg3);
            // Cases 5, 13 and 14 receive MeasureScope, Measurable and Constraints instead of a
            // Composer.
            case 5:
                return FloatingActionButtonMenuKt.j((MutableState)first, (FloatingActionButtonMenuScope)second, (MeasureScope)arg1, (Measurable)arg2, (Constraints)arg3);
            case 6:
                return HomeContentItemsKt.socialLinksFlowRowContent((ReadOnlyList)first, (Function1)second, (FlowRowScope)arg1, (Composer)arg2, (Integer)arg3);
            case 7:
                return IndicationKt.b((Indication)first, (InteractionSource)second, (Modifier)arg1, (Composer)arg2, (Integer)arg3);
            case 8:
                return MutexImpl.c((MutexImpl)first, second, (Throwable)arg1, arg2, (CoroutineContext)arg3);
            case 9:
                return PointerInteropFilter_androidKt.b((Function1)first, (RequestDisallowInterceptTouchEvent)second, (Modifier)arg1, (Composer)arg2, (Integer)arg3);
            // Case 10 takes an Integer, a String and a NavType, with a Map and a RouteBuilder
            // captured, and no Compose types.
            case 10:
                return RouteSerializerKt.a((Map)first, (RouteBuilder)second, (Integer)arg1, (String)arg2, (NavType)arg3);
            case 11:
                return SearchBarKt.A((Function4)first, (SearchBarState)second, (PredictiveBackState)arg1, (Composer)arg2, (Integer)arg3);
            // Case 12 takes a Path, a Size and a LayoutDirection, with a Density and an Animatable
            // captured.
            case 12:
                return SearchBarKt.j0((Density)first, (Animatable)second, (Path)arg1, (Size)arg2, (LayoutDirection)arg3);
            case 13:
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((Function4)first, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1)second, (MeasureScope)arg1, (Measurable)arg2, (Constraints)arg3);
            case 14:
                return TabRowKt$TabRowImpl$1$scope$1$1.a((Function4)first, (TabRowKt$TabRowImpl$1$scope$1$1)second, (MeasureScope)arg1, (Measurable)arg2, (Constraints)arg3);
        }

        // Reached for kind 15 and for any value outside 0 to 14, including negative ones.
        return TextFieldPressGestureFilterKt.b((Function1)first, (MutableInteractionSource)second, (Modifier)arg1, (Composer)arg2, (Integer)arg3);
    }
}
