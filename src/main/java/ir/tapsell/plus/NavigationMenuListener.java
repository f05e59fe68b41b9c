/*
 * Serves as one of three unrelated callbacks, a Firebase task continuation, a navigation menu item
 * listener or a track info factory, by storing two Objects and a flag and forwarding them to a
 * matching static helper. Which role an instance can fill depends on what was stored: each method
 * casts controller and target to its own types, so calling a method the stored objects do not fit
 * throws ClassCastException.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

public final class NavigationMenuListener implements DefaultTrackSelector.TrackInfo.Factory, Continuation, MenuItemSelectionListener {
    public final Object controller;
    public final boolean enabled;
    public final Object target;

    public NavigationMenuListener(Object controller, Object target, boolean enabled) {
        this.controller = controller;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Parameters arrive view first, but controller gets the NavController and target the
     * NavigationView, as onNavigationItemSelected expects.
     */
    public NavigationMenuListener(NavigationView navigationView, NavController navController, boolean enabled) {
        this.controller = navController;
        this.enabled = enabled;
        this.target = navigationView;
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.a((Context) this.controller, (Intent) this.target, this.enabled, task);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) this.controller, this.enabled, (NavigationView) this.target, menuItem);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.b((DefaultTrackSelector) this.controller, (DefaultTrackSelector.Parameters) this.target, this.enabled, rendererIndex, trackGroup, formatSupport);
    }
}
