/*
 * Bundles thirty single-argument callbacks that capture nothing into one Function1 type, where a
 * fixed index decides what invoke does with its argument. Some branches pass the argument to a
 * helper: serializer descriptors and cache, fragment view setup, the shapes state update,
 * split-button semantics, swipe-to-dismiss and the switch. Case 18 marks a semantics receiver as a
 * container. The remaining branches ignore the argument and return a constant Boolean true or
 * Unit.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import galnenor.design.ui.screens.shared.shadow.ShadowFragment;
import galnenor.design.ui.screens.shared.stroke.StrokeFragment;
import galnenor.design.ui.screens.sticker.shape.ShapesState;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class FunctionDispatcher2 implements Function1 {

    /**
     * Values 0 to 28 select their own cases. Any other value, including 29, runs the default
     * SwitchKt branch.
     */
    public final int index;

    public FunctionDispatcher2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Cases 0 to 2 expect serialization types (a descriptor builder or a KClass), and a
            // wrong argument type throws ClassCastException.
            case 0:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 1:
                return SerializersCacheKt.a((KClass) obj);
            case 2:
                return SerializersCacheKt.c((KClass) obj);
            case 3:
                // Cases 3 to 5 and 15 to 17 take a View and forward it to the fragment setup
                // lambdas.
                return ShadowFragment.setupViews$lambda$0((View) obj);
            case 4:
                return ShadowFragment.setupViews$lambda$1((View) obj);
            case 5:
                return ShadowFragment.setupViews$lambda$2((View) obj);
            case 6:
                return ShapesViewModel.updateState$lambda$0((ShapesState) obj);
            // Cases 7 to 11, 20, 23, 24 and 26 to 28 ignore the argument and always return Boolean
            // true.
            case 7:
                return true;
            case 8:
                return true;
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return SplitButtonDefaults.r((SemanticsPropertyReceiver) obj);
            case 13:
                return SplitButtonDefaults.g((SemanticsPropertyReceiver) obj);
            case 14:
                return SplitButtonDefaults.e((SemanticsPropertyReceiver) obj);
            case 15:
                return StrokeFragment.setupViews$lambda$0((View) obj);
            case 16:
                return StrokeFragment.setupViews$lambda$1((View) obj);
            case 17:
                return StrokeFragment.setupViews$lambda$2((View) obj);
            case 18:
                // Marks the receiver as a semantics container, then returns Unit so the branch
                // fits the Function1 return type.
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj, true); return Unit.INSTANCE;
            // Cases 19, 21 and 22 do nothing and return Unit, whatever the argument is.
            case 19:
                return Unit.INSTANCE;
            case 20:
                return true;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return true;
            case 24:
                return true;
            case 25:
                return SwipeToDismissKt.b((DismissDirection) obj);
            case 26:
                return true;
            case 27:
                return true;
            case 28:
                return true;
            default:
                // The argument must be a Float, because any other type fails the cast.
                return SwitchKt.f((Float) obj);
        }
    }
}
