/*
 * Wraps one of six composable calls in a Function2 so it can be invoked later with a Composer and
 * an Integer changed value. kind picks the call. Kinds 0, 1 and 2 come from the first constructor
 * and pass an ImageVector, Painter or ImageBitmap with a description, modifier and color. Kinds 3,
 * 4 and 5 are fixed by the other constructors. The generic fields primary, secondary and
 * modifierOrContent change type by kind, and invoke casts them back, then appends the stored
 * flags, the composer and the unboxed second argument.
 */
package ir.tapsell.plus;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    /**
     * Values 0 to 4 pick their own branch; 5 and every other value fall to the default branch.
     */
    public final int kind;
    public final long color;
    public final Object primary;
    public final Object secondary;
    public final Object modifierOrContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind must be 0, 1 or 2 here; other values route to branches that cast primary and secondary
     * to unrelated types and fail with ClassCastException.
     */
    public IconComposableLambda(final Object imageVector, final String contentDescription, final Modifier modifier, final long color, final int changedFlags, final int defaultFlags, final int kind) {
      this.kind = kind;
      this.primary = imageVector;
      this.secondary = contentDescription;
      this.modifierOrContent = modifier;
      this.color = color;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

    /**
     * Fixed kind 5: color carries the long, primary the TextStyle, secondary the Float and
     * modifierOrContent the content lambda.
     */
    public IconComposableLambda(final long j, final TextStyle textStyle, final Float f, final Function2 composableLambda, final int i, final int i2) {
      this.kind = 5;
      this.color = j;
      this.primary = textStyle;
      this.secondary = f;
      this.modifierOrContent = composableLambda;
      this.changedFlags = i;
      this.defaultFlags = i2;
   }

    /**
     * Fixed kind 4: modifierOrContent holds the content lambda and secondary the sheet properties.
     */
    public IconComposableLambda(final Function0 function0, final long j, final ModalBottomSheetProperties modalBottomSheetProperties, final Function2 contentLambda, final int i, final int i2) {
      this.kind = 4;
      this.primary = function0;
      this.color = j;
      this.secondary = modalBottomSheetProperties;
      this.modifierOrContent = contentLambda;
      this.changedFlags = i;
      this.defaultFlags = i2;
   }

    /**
     * Fixed kind 3: secondary holds the List of colors and modifierOrContent the Modifier.
     */
    public IconComposableLambda(final Function0 function0, final Modifier modifier, final long j, final List contentColors, final int i, final int i2) {
      this.kind = 3;
      this.primary = function0;
      this.modifierOrContent = modifier;
      this.color = j;
      this.secondary = contentColors;
      this.changedFlags = i;
      this.defaultFlags = i2;
   }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
      // invoke expects an Integer as its second argument; any other type fails the cast.
      switch(this.kind) {
         case 0:
            return IconKt.c((ImageVector)this.primary, (String)this.secondary, (Modifier)this.modifierOrContent, this.color, this.changedFlags, this.defaultFlags, (Composer)composerValue, ((Integer)changedValue).intValue());
         case 1:
            Composer it = (Composer)composerValue;
            // Unlike cases 0 and 2, this branch calls the androidx.compose.material IconKt and
            // takes a Painter.
            return androidx.compose.material.IconKt.b((Painter)this.primary, (String)this.secondary, (Modifier)this.modifierOrContent, this.color, this.changedFlags, this.defaultFlags, it, ((Integer)changedValue).intValue());
         case 2:
            return IconKt.d((ImageBitmap)this.primary, (String)this.secondary, (Modifier)this.modifierOrContent, this.color, this.changedFlags, this.defaultFlags, (Composer)composerValue, ((Integer)changedValue).intValue());
         case 3:
            return LoadingIndicatorKt.b((Function0)this.primary, (Modifier)this.modifierOrContent, this.color, (List)this.secondary, this.changedFlags, this.defaultFlags, (Composer)composerValue, ((Integer)changedValue).intValue());
         case 4:
            return ModalBottomSheet_androidKt.c((Function0)this.primary, this.color, (ModalBottomSheetProperties)this.secondary, (Function2)this.modifierOrContent, this.changedFlags, this.defaultFlags, (Composer)composerValue, ((Integer)changedValue).intValue());
         default:
            return TextFieldImplKt.d(this.color, (TextStyle)this.primary, (Float)this.secondary, (Function2)this.modifierOrContent, this.changedFlags, this.defaultFlags, (Composer)composerValue, ((Integer)changedValue).intValue());
      }
   }
}
