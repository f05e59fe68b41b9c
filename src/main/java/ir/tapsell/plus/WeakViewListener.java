/*
 * Holds an owner and a view through weak references while it listens for the view's attach, detach
 * and layout events. Attaching registers this object as a global layout listener, and detaching
 * removes it. Whenever a callback finds that the owner has been collected, unbind removes both
 * listeners from the view and clears both references, so the listener stays inactive from then on.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.lang.ref.WeakReference;

public final class WeakViewListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference owner;
    public final WeakReference view;

    public WeakViewListener(AnchoredBar owner, View view) {
        this.owner = new WeakReference(owner);
        this.view = new WeakReference(view);
    }

    public final void unbind() {
        // The view is fetched again and checked again because a weak referent can be cleared
        // between calls.
        if (this.view.get() != null) {
            ((View) this.view.get()).removeOnAttachStateChangeListener(this);
            View view = (View) this.view.get();
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        this.view.clear();
        this.owner.clear();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // On the path where the owner is still live, the owner must be a TransientBar, or the cast
        // below throws a ClassCastException.
        if (this.owner.get() == null) {
            unbind();
        } else {
            // A live owner needs no further handling on layout.
            TransientBar transientBar = (TransientBar) this.owner.get();
            FastOutSlowInInterpolator interpolator = TransientBar.ANIMATION_INTERPOLATOR;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        if (this.owner.get() == null) {
            unbind();
        } else if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.owner.get() == null) {
            unbind();
        } else if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
