/*
 * Function2 that, when called with a Composer, forwards nine stored arguments plus an int to one
 * of three composable targets, chosen by classId. Id 0 re-invokes a ComposableLambdaImpl and id 1
 * calls DateRangeInputKt.DateRangeInputContent. Any other id calls SearchBarKt.q. The stored
 * objects are cast to each target's parameter types at call time, so a mismatch surfaces as
 * ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements Function2 {
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final int intArg;

    /**
     * The int i becomes intArg and i2 becomes classId, and the nine objects map in order to arg0
     * through arg8.
     */
    public ComposeLambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
        this.arg7 = obj8;
        this.arg8 = obj9;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer in every branch, while obj2 is read only by the default branch.
        switch (this.classId) {
            // Here updateChangedFlags runs on intArg before bit 1 is or-ed in, whereas case 1 or's
            // bit 1 into intArg before calling updateChangedFlags.
            case 0:
                ((ComposableLambdaImpl) this.arg0).invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg) | 1); return Unit.INSTANCE;
            case 1:
                DateRangeInputKt.DateRangeInputContent((Long) this.arg0, (Long) this.arg1, (Function2) this.arg2, (CalendarModel) this.arg3, (IntRange) this.arg4, (DatePickerFormatter) this.arg5, (SelectableDates) this.arg6, (DatePickerColors) this.arg7, (FocusRequester) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            // Any classId other than 0 or 1 lands here: intArg is passed as is, and obj2 is
            // unboxed from Integer, so a null obj2 throws NullPointerException.
            default:
                return SearchBarKt.q((Animatable) this.arg0, (MutableFloatState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, (Modifier) this.arg4, (WindowInsets) this.arg5, (Function2) this.arg6, (Function2) this.arg7, (Function2) this.arg8, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
