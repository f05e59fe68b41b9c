/*
 * Binds a SliderState into a Function1 that takes a Float: kind 0 calls SliderKt.W and any other
 * kind calls SliderKt.c, each with the state and the unboxed value.
 */
package ir.tapsell.plus;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

import kotlin.jvm.functions.Function1;

public final class SliderStateFunction implements Function1 {
   public final int kind;
   public final SliderState state;

   public SliderStateFunction(SliderState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      SliderState state = this.state;
      // A null argument throws NullPointerException when it is unboxed.
      float floatValue = (Float)value;
      Object result;
      switch (kind) {
         case 0:
            result = SliderKt.W(state, floatValue);
            break;
         default:
            result = SliderKt.c(state, floatValue);
      }

      return result;
   }
}
