/*
 * Stands in for many small callbacks that each capture two values and take one argument. The
 * constructor stores a kind code and the two captured objects. invoke switches on kind, casts
 * first, second and arg to the types the chosen target expects, forwards them, and returns the
 * target's result. Most kinds hand the work to a static function, while kinds 10 and 11 do their
 * work inline and return Unit. Every kind value above 17 falls to the window insets holder target.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.ReportDrawnKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import galnenor.base.ui.model.ErrorDetail;
import galnenor.base.ui.util.ApiStateHelperKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;

public final class ComposeLambdaAdapter3 implements Function1 {
    /**
     * Fixed at construction, so one instance always routes to the same target.
     */
    public final int kind;
    /**
     * first and second are untyped. If a kind is paired with captured values of the wrong type,
     * this only shows up as a ClassCastException when invoke runs, not when the adapter is built.
     */
    public final Object first;
    public final Object second;

    public ComposeLambdaAdapter3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {

        switch (this.kind) {
            case 0:
                // Kind 0 passes the click callback, the error detail and the clicked View to the
                // error-click helper.
                return ApiStateHelperKt.handleErrorClick((Function1) this.first, (ErrorDetail) this.second, (View) arg);
            case 1:
                return BlockGraphicsLayerModifier.a((Placeable) this.first, (BlockGraphicsLayerModifier) this.second, (Placeable.PlacementScope) arg);
            case 2:
                return BorderModifierNode.a((Path) this.first, (Brush) this.second, (ContentDrawScope) arg);
            case 3:
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) arg);
            case 4:
                // Kinds 4, 6, 7, 9, 12 through 15 and the default all take a DisposableEffectScope
                // as the argument, alongside their two captured values.
                return InfiniteTransitionKt.b((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) arg);
            case 5:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) this.first, (SaveableStateHolder) this.second, (Map) arg);
            case 6:
                return NavHostKt.r((State) this.first, (ComposeNavigator) this.second, (DisposableEffectScope) arg);
            case 7:
                return NavHostKt.x((NavHostController) this.first, (LifecycleOwner) this.second, (DisposableEffectScope) arg);
            case 8:
                // Kind 8 forwards arg without a cast, so its type is checked only inside the
                // recomposer function.
                return Recomposer.b((ControlledComposition) this.first, (MutableScatterSet) this.second, arg);
            case 9:
                return ReportDrawnKt.b((FullyDrawnReporter) this.first, (Function0) this.second, (DisposableEffectScope) arg);
            case 10:
                ((MutableWindowInsets) this.first).setInsets(WindowInsetsKt.exclude((WindowInsets) this.second, (WindowInsets) arg)); return Unit.INSTANCE;
            case 11:
                ((Function2) this.first).invoke(((AnimationScope) arg).getValue(), (((TwoWayConverter) this.second).getConvertFromVector()).invoke(((AnimationScope) arg).getVelocityVector())); return Unit.INSTANCE;
            case 12:
                return Transition.b((CoroutineScope) this.first, (Transition) this.second, (DisposableEffectScope) arg);
            case 13:
                return TransitionKt.d((SeekableTransitionState) this.first, (CoroutineScope) this.second, (DisposableEffectScope) arg);
            case 14:
                return TransitionKt.g((Transition) this.first, (TransitionInstance) this.second, (DisposableEffectScope) arg);
            case 15:
                return TransitionKt.i((Transition) this.first, (Transition.DeferredAnimation) this.second, (DisposableEffectScope) arg);
            case 16:
                // Kind 16 leaves first uncast and passes a Function0 argument through.
                return TransitionKt.b(this.first, (CoroutineScope) this.second, (Function0) arg);
            case 17:
                // Kind 17 hands the TypefaceResult argument to the cache function, together with
                // the captured cache and request.
                return TypefaceRequestCache.a((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) arg);
            default:
                // The View passed here comes from second, and the DisposableEffectScope comes from
                // the call argument.
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) this.first, (View) this.second, (DisposableEffectScope) arg);
        }

    }
}
