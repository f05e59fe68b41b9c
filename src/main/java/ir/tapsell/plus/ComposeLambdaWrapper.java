/*
 * Packs three captured values and an int selector into one three-argument function object, so
 * several unrelated Compose and coroutine callbacks can share a single class. The constructor
 * fixes the captured values and the selector. Each call to invoke picks one static target by kind
 * and passes it the captured values first, then the three call arguments, cast to the types that
 * target expects. A kind outside 0 to 4 falls through to the floating action button menu target.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import galnenor.splash.presentation.model.AppUiModelUpdate;
import galnenor.splash.presentation.screen.content.AppUpdateContentKt;

public final class ComposeLambdaWrapper implements Function3 {
    /**
     * Chooses the forwarding target in invoke: values 0 to 4 each name one target, and any other
     * value uses the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments come in the order first, kind, second, third, which differs from the field order,
     * so callers must pass the selector second.
     */
    public ComposeLambdaWrapper(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch casts the stored values and arguments without checks. A wrapper built with
        // a kind that does not match its captured types therefore throws ClassCastException only
        // when invoked, not when constructed.
        switch (kind) {
            case 0:
                return AppBarKt.b((Function2) first, (Function2) second, (Function3) third, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            case 1:
                return AppUpdateContentKt.renderUpdateByWindow((AppUiModelUpdate) first, (Function0) second, (Function0) third, (PaddingValues) arg1, (Composer) arg2, (Integer) arg3);
            case 2:
                // Unlike the other branches, this one passes arg2 without a cast, so any object is
                // accepted in that position.
                return BufferedChannel.c(this.first, (BufferedChannel) this.second, (SelectInstance) this.third, (Throwable) arg1, arg2, (CoroutineContext) arg3);
            case 3:
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) first, (Shape) second, (Density) third, (Path) arg1, (Size) arg2, (LayoutDirection) arg3);
            case 4:
                return DragHandleKt.f((DragHandleSizes) first, (State) second, (MutableState) third, (MeasureScope) arg1, (Measurable) arg2, (Constraints) arg3);
            default:
                return FloatingActionButtonMenuKt.k((Density) first, (Function1) second, (Function0) third, (Path) arg1, (Size) arg2, (LayoutDirection) arg3);
        }
    }
}
