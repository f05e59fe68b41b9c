/*
 * Turns a captured no-argument action into a one-argument callback whose meaning is picked by the
 * variant set at construction. Most variants cast the argument to the type their target expects
 * (View, DrawScope, semantics receiver, SQLiteConnection and others). They pass it with the action
 * to a static function in the widgets, Compose or Room, and return its result. A few variants just
 * run the action.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.widget.card.InformationView;
import galnenor.base.ui.widget.layout.ButtonToolbar;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.base.ui.widget.layout.UserToolbar;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class ViewCallbackWrapper implements Function1 {
    public final int variant;
    /**
     * Shared by all variants. The switch decides whether it is run directly or handed to another
     * function.
     */
    public final Function0 action;

    public ViewCallbackWrapper(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Each case casts the argument to a fixed type, so passing another type throws
                // ClassCastException before the target is called.
                return AppBarKt.b0(this.action, (DrawScope) obj);
            case 1:
                return ButtonToolbar.h(this.action, (View) obj);
            case 2:
                // Variants 2, 13 and 23 ignore the argument, run the action and return Unit.
                this.action.invoke(); return Unit.INSTANCE;
            case 3:
                return InformationView.h(this.action, (View) obj);
            case 4:
                return InformationView.g(this.action, (View) obj);
            case 5:
                return InformationView.c(this.action, (View) obj);
            case 6:
                return InformationView.f(this.action, (View) obj);
            case 7:
                return InformationView.d(this.action, (View) obj);
            case 8:
                return InformationView.a(this.action, (View) obj);
            case 9:
                return InformationView.b(this.action, (View) obj);
            case 10:
                return InformationView.e(this.action, (View) obj);
            case 11:
                return LoadingIndicatorKt.g(this.action, (SemanticsPropertyReceiver) obj);
            case 12:
                return GalnenorPaginateRecyclerView.b(this.action, (View) obj);
            case 13:
                this.action.invoke(); return Unit.INSTANCE;
            case 14:
                return NavigationItemKt.q(this.action, (GraphicsLayerScope) obj);
            case 15:
                return ProgressIndicatorKt.a(this.action, (SemanticsPropertyReceiver) obj);
            case 16:
                return ProgressIndicatorKt.r(this.action, (SemanticsPropertyReceiver) obj);
            case 17:
                return RoomDatabase.a(this.action, (SQLiteConnection) obj);
            case 18:
                // Variants 18 and 22 ignore the argument and return the action's own result cast
                // to Offset, so the action must yield an Offset or null.
                return (Offset) this.action.invoke();
            case 19:
                return SimpleToolbar.g(this.action, (View) obj);
            case 20:
                return SwitchKt.c(this.action, (Density) obj);
            case 21:
                return TextFieldDragAndDropNode_androidKt.a(this.action, (DragAndDropEvent) obj);
            case 22:
                return (Offset) this.action.invoke();
            case 23:
                this.action.invoke(); return Unit.INSTANCE;
            case 24:
                return UserToolbar.b(this.action, (View) obj);
            case 25:
                return WavyProgressIndicatorKt.g(this.action, (SemanticsPropertyReceiver) obj);
            // Variant 26 and any value outside 0 to 25 reach this branch.
            default:
                return WavyProgressIndicatorKt.h(this.action, (SemanticsPropertyReceiver) obj);
        }
    }
}
