/*
 * Captures the spacing, count, modifier and mask of a splash spacer call so Compose can run it
 * later as a Function2 with the Composer and changed flags.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import galnenor.splash.presentation.screen.components.SplashItemsSpacerKt;

public final class SplashSpacerFunction implements Function2 {
   public final int count;
   public final Modifier modifier;
   public final int mask;
   public final float spacing;

   public SplashSpacerFunction(float spacing, int count, int mask, Modifier modifier) {
      this.modifier = modifier;
      this.spacing = spacing;
      this.count = count;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // second must be a non-null Integer; it is unboxed here and passed after the stored mask.
      int changed = (Integer)second;
      return SplashItemsSpacerKt.invokeSplashItemsSpacer(this.spacing, this.count, this.modifier, composer, this.mask, changed);
   }
}
