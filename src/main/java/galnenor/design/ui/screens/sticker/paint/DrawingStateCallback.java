package galnenor.design.ui.screens.sticker.paint;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed DrawingState; any other argument type throws ClassCastException.
 */
public final class DrawingStateCallback implements Function1 {
   @Override
   public final Object invoke(Object p) {
      return DrawingFragment$registerViewModelObserver$1.onDrawingStateObserved((DrawingState)p);
   }
}
