/*
 * Places a Placeable inside a Compose placement scope, with the behavior chosen by the id fixed at
 * construction. Ids 0 and 1 both place the placeable at the origin, using the stored float as its
 * z-index. Any other id passes the placeable, value and scope to TabIndicatorOffsetNode.a and
 * returns its result.
 */
package ir.tapsell.plus;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementLambda2 implements Function1 {
    public final int id;
    public final Placeable placeable;
   public final float value;

    public PlacementLambda2(Placeable placeable, float value, int id) {
      this.id = id;
        this.placeable = placeable;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.id) {
         case 0:
            ((Placeable.PlacementScope)scope).place(this.placeable, 0, 0, this.value); return Unit.INSTANCE;
         case 1:
            ((Placeable.PlacementScope)scope).place(this.placeable, 0, 0, this.value); return Unit.INSTANCE;
         default:
            return TabIndicatorOffsetNode.a(this.placeable, this.value, (Placeable.PlacementScope)scope);
      }
   }
}
