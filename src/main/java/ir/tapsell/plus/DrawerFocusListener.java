/*
 * Drawer listener that moves keyboard focus into the navigation view when its drawer opens and
 * hands focus back to the view that held it before once the drawer closes. The earlier focus owner
 * is captured once per cycle, either while the drawer slides before it counts as open or when it
 * opens. It is kept as a weak reference, so a view removed in the meantime can still be garbage
 * collected. On close the saved reference is cleared whether or not focus could be restored.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class DrawerFocusListener extends DrawerLayout.SimpleDrawerListener {
    /**
     * Null means nothing is saved yet; a saved reference may itself hold null when no view outside
     * the drawer had focus.
     */
    public WeakReference<View> previousFocus = null;
    public final NavigationView navigationView;

    public DrawerFocusListener(NavigationView navigationView2) {
        this.navigationView = navigationView2;
    }

    public final void saveFocus() {
        // Saves only when nothing is held yet, so repeated slide events and the later open event
        // do not overwrite the first capture.
        if (this.previousFocus == null) {
            View view = null;
            // If the navigation view already has focus, there is nothing outside it to return to,
            // so a reference to null is stored.
            if (!this.navigationView.hasFocus()) {
                Activity a = ContextUtils.getActivity(this.navigationView.getContext());
                if (a != null) {
                    view = a.getCurrentFocus();
                }
            }
            this.previousFocus = new WeakReference<>(view);
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        if (view == this.navigationView) {
            WeakReference<View> weakReference = this.previousFocus;
            if (weakReference != null) {
                View view2 = (View) weakReference.get();
                // Focus is not restored in touch mode, or when the saved view has been collected
                // or detached from its window; the reference is cleared either way.
                if (view2 == null || !view2.isAttachedToWindow() || view2.isInTouchMode()) {
                    this.previousFocus = null;
                } else {
                    view2.requestFocus();
                    this.previousFocus = null;
                }
            }
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        if (view == this.navigationView) {
            saveFocus();
            // Focus is requested only in non-touch mode and while the view is attached, matching
            // the rule used on close.
            if (view.isAttachedToWindow() && !view.isInTouchMode()) {
                view.requestFocus();
            }
        }
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        // Saves only while the drawer's parent does not report it as open, which covers the slide
        // before opening and slides from views not inside a DrawerLayout.
        if (view == this.navigationView && !(view.getParent() instanceof DrawerLayout && ((DrawerLayout) view.getParent()).isDrawerOpen(view))) {
            saveFocus();
        }
    }
}
