/*
 * Routes one argument to a fixed helper chosen by an int set at construction, mostly Compose
 * text-field cursor moves and selection key handling. Each instance is a Function1 whose branch
 * never changes, so the caller must pass an argument of the type that branch casts to. Branches
 * that end in Unit.INSTANCE either act on the argument first or ignore it entirely.
 */
package ir.tapsell.plus;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.TextFieldImplKt;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.TalarActivity;
import kotlin.Unit;

/**
 * Calls one of several single-argument helpers, chosen by {@code caseIndex}.
 */
public final class ComposeFunctionDispatcher implements Function1 {

    /**
     * Picks the branch in invoke; set once by the constructor, with no range check, so unlisted
     * values fall to the default.
     */
    public final int caseIndex;

    public ComposeFunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p1) {
        // Cases 2, 4, 6, 17, 18, 20 and 24 through 28, plus every value outside 0 to 28, ignore p1
        // and return Unit.INSTANCE, so for those any argument, even null, is accepted.
        switch (caseIndex) {
            case 0:
                return ((SystemBarStyle.Companion) null).b((Resources) p1);
            case 1:
                return ((SystemBarStyle.Companion) null).c((Resources) p1);
            case 2:
                return Unit.INSTANCE;
            case 3:
                // p1 must be an Integer; another Number type such as Long throws
                // ClassCastException at this cast.
                return TalarActivity.r((Integer) p1);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return TextFieldDelegateKt.a((Integer) p1);
            case 6:
                return Unit.INSTANCE;
            // Cases 7 to 12 move the cursor one step on the passed selection object and return
            // Unit, so the result carries no information; 7 and 8 work on a
            // SelectionMovementDeletionContext, 9 to 12 on a TextFieldPreparedSelection.
            case 7:
                ((SelectionMovementDeletionContext) p1).moveCursorLeftByChar(); return Unit.INSTANCE;
            case 8:
                ((SelectionMovementDeletionContext) p1).moveCursorRightByChar(); return Unit.INSTANCE;
            case 9:
                ((TextFieldPreparedSelection) p1).moveCursorLeft(); return Unit.INSTANCE;
            case 10:
                ((TextFieldPreparedSelection) p1).moveCursorRight(); return Unit.INSTANCE;
            case 11:
                ((TextFieldPreparedSelection) p1).moveCursorLeft(); return Unit.INSTANCE;
            case 12:
                ((TextFieldPreparedSelection) p1).moveCursorRight(); return Unit.INSTANCE;
            case 13:
                // Cases 13 to 16 hand the prepared selection to TextFieldKeyInput helpers and
                // return whatever they produce instead of Unit.
                return TextFieldKeyInput.b((TextFieldPreparedSelection) p1);
            case 14:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) p1);
            case 15:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) p1);
            case 16:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) p1);
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Cases 19 and 22 require a java.util.List argument; its element type is not
                // checked here.
                return TextFieldScrollerPosition.b((java.util.List) p1);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return TextFieldSelectionState.d((androidx.compose.ui.geometry.Rect) p1);
            case 22:
                return TextInputServiceAndroid.b((java.util.List) p1);
            case 23:
                return TextInputServiceAndroid.c((androidx.compose.ui.text.input.ImeAction) p1);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
