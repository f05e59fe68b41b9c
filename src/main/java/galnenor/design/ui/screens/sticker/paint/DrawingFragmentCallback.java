package galnenor.design.ui.screens.sticker.paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;

/**
 * One class serves two observers. caseId picks the handler and must match the value type that
 * observer emits.
 */
public final class DrawingFragmentCallback implements Function1 {
   public final int caseId;
   public final DrawingFragment fragment;

   public DrawingFragmentCallback(DrawingFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      // case 0 receives a boolean flag, any other case a permission state
      switch (caseId) {
         case 0:
            {
               // Unboxing throws NullPointerException if p is null.
               boolean booleanValue = (Boolean) p;
               // DrawingFragment observes no flag of its own; the value is dropped.
               return Unit.INSTANCE;
            }
         default:
            fragment.handlePermissionState((PermissibleData)p);
            return Unit.INSTANCE;
      }
   }
}
