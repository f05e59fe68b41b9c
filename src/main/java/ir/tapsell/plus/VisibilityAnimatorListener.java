/*
 * Adjusts visibility at the start and end of an animation in one of two modes, fixed by the
 * constructor used. The view-pair mode swaps which of two views is shown, acting at start when
 * showing and at end when hiding. The button mode records the running animator on a
 * FloatingActionButtonImpl at start, clears that state at end and then notifies an optional
 * listener. primaryRef and secondaryRef hold different types in each mode, so each branch casts
 * them its own way.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int id;
    public final boolean showing;
    public final Object primaryRef;
    public final Object secondaryRef;

     public VisibilityAnimatorListener(boolean showing, View primary, View secondary) {
        super();
        this.id = 0;
        this.showing = showing;
        this.primaryRef = primary;
        this.secondaryRef = secondary;
     }

     public VisibilityAnimatorListener(FloatingActionButtonImpl impl, boolean showing, VisibilityChangedListener listener) {
        super();
        this.id = 1;
        this.secondaryRef = impl;
        this.showing = showing;
        this.primaryRef = listener;
     }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.id) {
         case 0:
            View secondary = (View)this.secondaryRef;
            if (!this.showing) {
               ((View)this.primaryRef).setVisibility(4);
               secondary.setAlpha(1.0F);
               secondary.setVisibility(0);
            }
            break;
         default:
            FloatingActionButtonImpl impl = (FloatingActionButtonImpl)this.secondaryRef;
            // Undoes what onAnimationStart set: animState goes from 2 back to 0 and the stored
            // animator is released; a null listener is skipped.
            impl.animState = 0;
            impl.currentAnimator = null;
             VisibilityChangedListener listener = (VisibilityChangedListener)this.primaryRef;
             if (listener != null) {
                 ((FabVisibilityCallback)((io.sentry.internal.debugmeta.c)listener).b).onShown();
             }
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
        switch (id) {
            case 0:
                View secondary = (View)this.secondaryRef;
                if (this.showing) {
                    ((View)this.primaryRef).setVisibility(0);
                    secondary.setAlpha(0.0F);
                    secondary.setVisibility(4);
                }
                break;
            default:
                FloatingActionButtonImpl impl = (FloatingActionButtonImpl)this.secondaryRef;
                // Makes the button visible before the first frame, then sets state 2 and stores
                // this animator so that onAnimationEnd can clear both.
                impl.view.internalSetVisibility(0, this.showing);
                impl.animState = 2;
                impl.currentAnimator = animator;
                break;
        }

    }
}
