/*
 * Captures time picker state, colors, shapes and two int values so that a composable body can
 * later be invoked as a Function2 of composer and changed flags. The id fixed at construction
 * selects one of three static TimePickerKt entry points. Each entry point receives the same
 * captured arguments, followed by the composer and the changed value cast to Integer.
 */
package ir.tapsell.plus;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerShapes;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimePickerContentLambda implements Function2 {
    public final int id;
    public final TimePickerState state;
   public final TimePickerColors colors;
   public final TimePickerShapes shapes;
   public final int changeField;
   public final int flags;

    public TimePickerContentLambda(TimePickerState state, TimePickerColors colors, TimePickerShapes shapes, int changeField, int flags, int id) {
        this.id = id;
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
        this.changeField = changeField;
        this.flags = flags;
    }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Ids 0 and 1 pick fixed entry points; any other id goes to the third, so an unexpected id
      // reaches that entry point rather than failing.
      switch (this.id) {
         case 0:
            return TimePickerKt.Z(this.state, this.colors, this.shapes, this.changeField, this.flags, (Composer)composer, (Integer)changed);
         case 1:
            return TimePickerKt.S(this.state, this.colors, this.shapes, this.changeField, this.flags, (Composer)composer, (Integer)changed);
         default:
            return TimePickerKt.t0(this.state, this.colors, this.shapes, this.changeField, this.flags, (Composer)composer, (Integer)changed);
      }
   }
}
