/*
 * Single Function1 class standing in for many one-argument lambdas, chosen by the mode fixed at
 * construction. Each branch forwards to one library call, applies one side effect, or does
 * nothing. Branches that need a typed argument cast it, so a mode paired with the wrong argument
 * type throws ClassCastException.
 */
package ir.tapsell.plus;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.shimmer.ShimmerModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ComposeFunctionDispatcher3 implements Function1 {
    /**
     * Values 0 to 28 each have a branch; 29 and any other value, including negatives, fall to the
     * Offset conversion in the default branch.
     */
    public final int mode;

    public ComposeFunctionDispatcher3(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Modes 0 to 5 pass the raw argument straight to SaversKt with no cast, leaving any
            // type check to the callee.
            case 0:
                return SaversKt.A(obj);
            case 1:
                return SaversKt.E(obj);
            case 2:
                return SaversKt.a(obj);
            case 3:
                return SaversKt.y(obj);
            case 4:
                return SaversKt.d0(obj);
            case 5:
                return SaversKt.U(obj);
            case 6:
                // The argument is unboxed from Integer, so null throws NullPointerException here.
                return ScrollState.d(((Integer) obj).intValue());
            case 7:
                return ShimmerModifierKt.applyShimmer((GraphicsLayerScope) obj);
            case 8:
                return Unit.INSTANCE;
            // Modes 8, 10, 11, 14, 15 and 19 ignore the argument and only return Unit.
            case 9:
                // Marks the receiver's semantics node as a container, then returns Unit explicitly
                // so the lambda still yields a value.
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj, true); return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return SystemBarStyle.Companion.a((Resources) obj);
            case 13:
                return TextFieldValue.b(obj);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return TopAppBarState.c((List) obj);
            // Notifies the seekable transition state that its total duration changed, then returns
            // Unit.
            case 17:
                ((SeekableTransitionState) obj).onTotalDurationChanged$animation_core(); return Unit.INSTANCE;
            case 18:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) obj);
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Modes 20, 21, 23, 25 to 28 and the default each cast the argument and pass it to
                // a VectorConvertersKt helper.
                return VectorConvertersKt.e((Float) obj);
            case 21:
                return VectorConvertersKt.l((Integer) obj);
            case 22:
                // Returns the single component of the one-dimensional animation vector, boxed as
                // an Object.
                return ((AnimationVector1D) obj).getValue();
            case 23:
                return VectorConvertersKt.b((Dp) obj);
            case 24:
                // Looks up the Dp vector converter and applies its convertFromVector function to
                // the one-dimensional vector, turning it back into a Dp value.
                return VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke((AnimationVector1D) obj);
            case 25:
                return VectorConvertersKt.g((DpOffset) obj);
            case 26:
                return VectorConvertersKt.i((AnimationVector2D) obj);
            case 27:
                return VectorConvertersKt.c((Size) obj);
            case 28:
                return VectorConvertersKt.o((AnimationVector2D) obj);
            default:
                return VectorConvertersKt.p((Offset) obj);
        }
    }
}
