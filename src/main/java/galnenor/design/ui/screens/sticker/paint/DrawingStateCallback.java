package galnenor.design.ui.screens.sticker.paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed DrawingState; any other argument type throws ClassCastException.
 */
public final class DrawingStateCallback implements Function1 {
   @Override
   public final Object invoke(Object p) {
      // Like DrawingFragment.onDrawingStateObserved: the UI follows the permission state instead.
      DrawingState drawingState = (DrawingState)p;
      return Unit.INSTANCE;
   }
}
