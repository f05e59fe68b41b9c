/*
 * Bundles thirty small one-argument functions behind one class, with the final selector deciding
 * which body runs on every invoke. Several bodies are constants that ignore their argument and
 * return true or Unit. Two apply dialog or popup semantics, and two return the argument unchanged.
 * The rest cast the argument to the type each target expects and forward it to Compose, animation
 * or app-level API-state helpers.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder$layoutNode$1$5;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.core.animation.AnimatorKt;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.base.ui.util.ApiStateHelperKt;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class MultiDispatchFunction implements Function1 {
    /**
     * Chosen at construction and never changed. Values 0 to 28 reach their own case, and every
     * other value, negative included, runs the default branch.
     */
    public final int selector;

    public MultiDispatchFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        switch (i) {
            case 0:
                // Cases 0, 1, 3, 4 and 5 ignore their argument and return a boxed true, so they
                // work as accept-everything predicates.
                return true;
            case 1:
                return true;
            case 2:
                return ((AnchoredDraggableState.Companion) null).f(obj);
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return SemanticsNode_androidKt.isAccessibilityIgnoredLink((SemanticsNode) obj);
            case 7:
                // Cases 7 and 11 mark the receiver as a dialog or a popup, then return Unit to
                // satisfy the Function1 return type.
                SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) obj); return Unit.INSTANCE;
            case 8:
                // Cases 8, 10, 13 and 15 do nothing and return Unit, acting as no-op callbacks.
                return Unit.INSTANCE;
            case 9:
                return AndroidExternalSurface_androidKt.c((Context) obj);
            case 10:
                return Unit.INSTANCE;
            case 11:
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) obj); return Unit.INSTANCE;
            case 12:
                return AndroidViewHolder.p((AndroidViewHolder) obj);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return AndroidViewHolder$layoutNode$1$5.a((Placeable.PlacementScope) obj);
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 17 are identity functions. The cast only checks the type and throws
                // ClassCastException for a non-vector argument.
                return (AnimationVector) obj;
            case 17:
                return (AnimationVector) obj;
            case 18:
                return AnimatorKt.b((Animator) obj);
            case 19:
                return AnimatorKt.a((Animator) obj);
            case 20:
                return AnnotatedStringKt.e((AnnotatedString.Annotation) obj);
            case 21:
                // Case 21 passes the argument uncast. The later cases first cast to
                // ApiStateInfoView or ContinuousDeferredData, so a wrong argument type fails
                // before the helper runs.
                return ApiStateHelperKt.acceptAnyPermissible(obj);
            case 22:
                return ApiStateHelperKt.ignorePermissibleStateView((ApiStateInfoView) obj);
            case 23:
                return ApiStateHelperKt.rejectContinuousData((ContinuousDeferredData) obj);
            case 24:
                return ApiStateHelperKt.ignoreContinuousStateView((ApiStateInfoView) obj);
            case 25:
                return ApiStateHelperKt.ignoreDeferredStateView((ApiStateInfoView) obj);
            case 26:
                return ApiStateHelperKt.rejectContinuousItems((ContinuousDeferredData) obj);
            case 27:
                return ApiStateHelperKt.ignoreContinuousEmptyView((ApiStateInfoView) obj);
            case 28:
                return ApiStateHelperKt.rejectContinuousDataAlt((ContinuousDeferredData) obj);
            // Reached for selector 29 and for any other value outside 0 to 28.
            default:
                return ApiStateHelperKt.ignoreContinuousListView((ApiStateInfoView) obj);
        }
    }
}
