/*
 * Bundles a MutableState and a kind into one Function2 whose two arguments are read according to
 * kind.
 */
package ir.tapsell.plus;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class MenuPositionFunction implements Function2 {
   public final int kind;
   public final MutableState state;

   public MenuPositionFunction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      MutableState state = this.state;
      Object result;
      // Kind 0 and the default treat both arguments as IntRect and call AndroidMenu_androidKt.d or
      // ExposedDropdownMenuBoxScope.c. Kind 1 treats them as a Composer and an Integer of changed
      // flags and calls DateInputKt.e. Arguments of the wrong type throw ClassCastException.
      switch (kind) {
         case 0:
            result = AndroidMenu_androidKt.d(state, (IntRect)first, (IntRect)second);
            break;
         case 1:
            result = DateInputKt.e(state, (Composer)first, (Integer)second);
            break;
         default:
            result = ExposedDropdownMenuBoxScope.c(state, (IntRect)first, (IntRect)second);
      }

      return result;
   }
}
