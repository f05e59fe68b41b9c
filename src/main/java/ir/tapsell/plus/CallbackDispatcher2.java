/*
 * Wraps one stored one-argument function in a Function1 whose behaviour is picked by an integer
 * selector set at construction. Each invoke call casts its argument to the type the chosen branch
 * expects and passes it, together with the stored callback, to a static helper. Case 16 is the
 * exception: it records an "offset" inspector entry itself. Neither the selector nor the callback
 * changes after construction, so one instance always takes the same branch.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.TestModifierUpdaterKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import com.adivery.sdk.B;

import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import galnenor.ads.provider.TapsellAdProvider;
import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionalPermissibleViewModel;
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel;
import galnenor.base.ui.util.ApiStateHelperKt;
import galnenor.base.ui.util.ViewExtensionsKt;
import galnenor.base.ui.widget.card.PatternHeaderView;
import galnenor.feature.aida.ui.ExtensionsKt;
import galnenor.feature.aida.ui.model.AidaUserModel;
import kotlin.Unit;

public final class CallbackDispatcher2 implements Function1 {
    /**
     * Read on every invoke: values 0 to 25 pick a named case, and any other value reaches the
     * default branch.
     */
    public final int selector;
    /**
     * Handed unchanged to whichever helper the selector picks; invoke never calls it directly.
     */
    public final Function1 callback;

    /**
     * The callback comes first and the selector second, which is the reverse of the field order.
     */
    public CallbackDispatcher2(Function1 function1, int selector) {
        this.selector = selector;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p) {
        int selector = this.selector;
        Function1 callback = this.callback;
        // If the selector does not match the argument's runtime type, the cast throws
        // ClassCastException before any helper runs.
        switch (selector){
            case 0:
                return ((AnchoredDraggableState.Companion)null)
                        .g(p, callback);
            case 1:
                // Case 1 passes the callback and the View to notifyReloadFalse and returns that
                // call's result.
                return ApiStateHelperKt.notifyReloadFalse(callback,(View) p);
            case 2:
                return B.f(callback,(Boolean) p);
            case 3:
                return ((DismissState.Companion) null).a(((DismissValue) p), callback);
            case 4:
                return DraggableKt.a(callback, (GestureConnection) p);
            case 5:
                return ((DrawerState.Companion) null).a(((DrawerValue) p), callback);
            case 6:
                return ((androidx.compose.material.DrawerState.Companion)null)
                        .a((androidx.compose.material.DrawerValue) p, callback);
            case 7:
                // Argument order differs from case to case (callback first here, list or node
                // first in cases 12 and 24), so keep each call's order when editing.
                return ExceptionsConstructorKt.e(callback, (Throwable) p);
            case 8:
                // Case 8 passes the callback and the AidaUserModel to invokeMapper.
                return ExtensionsKt.invokeMapper(callback, (AidaUserModel) p);
            case 9:
                return FocusPropertiesKt.a(callback, (FocusEnterExitScope)p);
            case 10:
                return GestureNodeKt.a(callback, (TraversableNode) p);
            case 11:
                return GestureNodeKt.b(callback, (TraversableNode) p);
            case 12:
                // Here the list comes first and the callback second.
                return MapSaverKt.a((List<?>) p, callback);
            case 13:
                // Cases 13 to 15 pass the callback and view-model state or PermissibleData to the
                // view models' static withUpdatedData or withMappedData, and return whatever those
                // return.
                return GalnenorStateOptionalPermissibleViewModel
                        .withUpdatedData(callback, (GalnenorStateOptionalPermissibleViewModel.OptionalState) p);
            case 14:
                return GalnenorStatePermissibleViewModel.withUpdatedData(callback, ((PermissibleData) p));
            case 15:
                return GalnenorStatePermissibleViewModel.withMappedData(callback, (PermissibleData) p);
            // Case 16 calls no helper. It names the inspector entry "offset", stores the callback
            // under the "offset" property and returns Unit.
            case 16:
                ((InspectorInfo)p).setName("offset"); (((InspectorInfo)p).getProperties()).set("offset", callback); return Unit.INSTANCE;
            case 17:
                return PatternHeaderView.invokeButtonClickAction(callback, (View) p);
            case 18:
                return RoomRawQuery.b(callback, (SQLiteStatement)p);
            case 19:
                // Cases 19 and 20 both take a FocusState but call different SearchBarDefaults
                // members, so the two selectors are not interchangeable.
                return SearchBarDefaults.z(callback, (FocusState)p);
            case 20:
                return SearchBarDefaults.w(callback, (FocusState)p);
            case 21:
                return SliderKt.b0(callback, ((SliderRange) p));
            case 22:
                return ((SwipeToDismissBoxState.Companion)null).c(
                        (SwipeToDismissBoxValue) p,
                        callback
                );
            case 23:
                // Case 23 passes the callback and the ad error model to reportShowError.
                return TapsellAdProvider.reportShowError(callback, (TapsellPlusErrorModel)p);
            case 24:
                // The LayoutNode comes first and the callback second.
                return TestModifierUpdaterKt.b((LayoutNode) p, callback);
            case 25:
                // Case 25 passes the callback and the View to invokeOnDoubleClick.
                return ViewExtensionsKt.invokeOnDoubleClick(callback, (View) p);
            default:
                // Any selector outside 0 to 25 lands here and unboxes the argument, so a null or
                // non-Boolean argument throws before the helper is reached.
                return com.adivery.sdk.p.a(callback, ((Boolean)p).booleanValue());
        }
    }
}
