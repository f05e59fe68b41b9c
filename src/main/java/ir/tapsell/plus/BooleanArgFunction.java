/*
 * Binds one boolean to a one-argument Kotlin function. The int fixed at construction picks which
 * consumer gets that boolean together with the runtime argument. The argument is cast to the type
 * its branch expects, so pairing an index with the wrong argument type throws ClassCastException
 * at invoke, not at construction. Branches cover an auto-closing Room database wrapper, view model
 * state updaters and Compose semantics receivers.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ScrollFieldKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.other.export.SavePhotoState;
import galnenor.design.ui.screens.other.export.SavePhotoViewModel;
import galnenor.design.ui.screens.other.grid.GridLinesViewModel;
import galnenor.design.ui.viewmodels.memento.MementoViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class BooleanArgFunction implements Function1 {
    public final int classId;
    public final boolean flag;

    public BooleanArgFunction(boolean flag, int classId) {
        this.classId = classId;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        boolean flag = this.flag;
        // Indices 0 to 12 each have a case, and any other value, including negatives, falls to the
        // default, which behaves like 11 and 12.
        switch (classId) {
            case 0:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                // Passes the flag and the database to a static helper of the auto-closing database
                // wrapper and returns its result unchanged.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n0(flag, supportSQLiteDatabase);
            case 1:
                GridLinesViewModel.State state = (GridLinesViewModel.State) obj;
                // Hands the flag and the current grid state to the view model's updater and
                // returns whatever it yields for that state.
                return GridLinesViewModel.updateState(flag, state);
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Cases 2 to 7 each hand the flag and the semantics receiver to a different static
                // helper of ListItemKt and return its result unchanged.
                return ListItemKt.v(flag, semanticsPropertyReceiver);
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                return ListItemKt.o(flag, semanticsPropertyReceiver3);
            case 4:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                return ListItemKt.U(flag, semanticsPropertyReceiver4);
            case 5:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                return ListItemKt.A(flag, semanticsPropertyReceiver5);
            case 6:
                SemanticsPropertyReceiver semanticsPropertyReceiver6 = (SemanticsPropertyReceiver) obj;
                return ListItemKt.n(flag, semanticsPropertyReceiver6);
            case 7:
                SemanticsPropertyReceiver semanticsPropertyReceiver7 = (SemanticsPropertyReceiver) obj;
                return ListItemKt.L(flag, semanticsPropertyReceiver7);
            case 8:
                MementoViewModel.MementoState mementoState = (MementoViewModel.MementoState) obj;
                // Same shape as the grid case: the flag and the current memento state go to the
                // view model's updater, whose output is returned.
                return MementoViewModel.updateState(flag, mementoState);
            case 9:
                SavePhotoState savePhotoState = (SavePhotoState) obj;
                // Cases 9 and 10 take the same SavePhotoState type and differ only in which
                // SavePhotoViewModel helper receives the flag.
                return SavePhotoViewModel.applyFlag(flag, savePhotoState);
            case 10:
                SavePhotoState savePhotoState2 = (SavePhotoState) obj;
                return SavePhotoViewModel.applySecondaryFlag(flag, savePhotoState2);
            case 11:
                SemanticsPropertyReceiver semanticsPropertyReceiver8 = (SemanticsPropertyReceiver) obj;
                // Marks the semantics node selected or not from the flag and returns Unit, since
                // the Kotlin function must return an object; case 12 and the default do the same.
                SemanticsPropertiesKt.setSelected(semanticsPropertyReceiver8, flag); return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver semanticsPropertyReceiver9 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setSelected(semanticsPropertyReceiver9, flag); return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver10 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setSelected(semanticsPropertyReceiver10, flag); return Unit.INSTANCE;
        }
    }
}
