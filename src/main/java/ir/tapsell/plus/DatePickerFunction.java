/*
 * Adapts a composable call to Function2. invoke takes the Composer and the changed-flags int as
 * its two arguments, and kind selects which DatePickerKt function receives them together with the
 * stored state and colors.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DatePickerFunction implements Function2 {
   public final DatePickerColors colors;
   public final int kind;
   public final DatePickerState state;

   public DatePickerFunction(DatePickerState state, DatePickerColors colors, int kind) {
      this.kind = kind;
      this.state = state;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      int kind = this.kind;
      DatePickerColors colors = this.colors;
      DatePickerState state = this.state;
      Object result;
      // Kind 0 calls DatePickerKt.k; every other kind, not only 1, calls a0.
      switch (kind) {
         case 0:
            result = DatePickerKt.k(state, colors, composer, changed);
            break;
         default:
            result = DatePickerKt.a0(state, colors, composer, changed);
      }

      return result;
   }
}
