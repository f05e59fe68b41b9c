/*
 * Binds one string label into a Function1 whose action is picked by a fixed selector. Most cases
 * write the label into a SemanticsPropertyReceiver as a pane title, content description or error,
 * then return Unit. The other cases pass the label and the argument to a static helper and return
 * its result. Each case casts the argument to a different type, so a selector must be paired with
 * an argument of the matching type or invoke throws ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.internal.NavControllerImpl;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.other.export.SavePhotoState;
import galnenor.design.ui.screens.other.export.SavePhotoViewModel;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class SemanticsLabelAction implements Function1 {
    /**
     * Values 0 to 27 pick a case; any other value reaches the default branch.
     */
    public final int selector;
    public final String label;

    /**
     * The label comes first and the selector second.
     */
    public SemanticsLabelAction(String string, int i) {
        this.selector = i;
        this.label = string;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        String label = this.label;
        switch (selector){
            case 0:
                // Case 0 sets only the pane title; cases 9, 10 and 16 do the same.
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 1:
                // Case 1 passes the label and a SupportSQLiteDatabase to a helper and returns its
                // result.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.t0(
                        label,
                        (SupportSQLiteDatabase) obj
                );
            case 2:
                      // Case 2 passes the label and the current BackupViewModelState to
                      // withInputText and returns its result.
                      return BackupFilesViewModel.withInputText(label, (BackupFilesViewModel.BackupViewModelState) obj);
            case 3:
                return BasicTooltipKt.d(label, (SemanticsPropertyReceiver) obj);
            case 4:
                // This BasicTooltipKt lives in material3's internal package and is distinct from
                // the foundation one used in case 3.
                return androidx.compose.material3.internal.BasicTooltipKt.b(label, (SemanticsPropertyReceiver) obj);
            case 5:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 6:
                // Case 6 sets the pane title and also sets the traversal index to 0.0f.
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, label); SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, 0.0f); return Unit.INSTANCE;
            case 7:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 8:
                return DatePickerDefaults.b(label, (SemanticsPropertyReceiver) obj);
            case 9:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 10:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 11:
                return DatePickerKt.h0(label, (SemanticsPropertyReceiver) obj);
            case 12:
                return DatePickerKt.f0(label, (SemanticsPropertyReceiver) obj);
            case 13:
                return IconKt.a(label, (SemanticsPropertyReceiver) obj);
            case 14:
                // Cases 14 and 15 take a plain String argument, not a semantics receiver.
                return NavControllerImpl.a(label, (String) obj);
            case 15:
                return NavControllerImpl.c(label, (String) obj);
            case 16:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 17:
                // Case 17 passes the label and the current SavePhotoState to withName.
                return SavePhotoViewModel.withName(label, (SavePhotoState) obj);
            case 18:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 19:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 20:
                return androidx.compose.material.SliderKt
                        .n(label, (SemanticsPropertyReceiver)obj);
            case 21:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 mark the node as in error, using the label as the message.
                SemanticsPropertiesKt.error((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 23:
                SemanticsPropertiesKt.error((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 make the node a traversal group before setting its description,
                // so accessibility services visit its children together.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 25:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 26:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            case 27:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 27 sets the description and also caps the maximum text
                // length at 2.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, label); SemanticsPropertiesKt.setMaxTextLength((SemanticsPropertyReceiver) obj, 2); return Unit.INSTANCE;
        }

    }
}
