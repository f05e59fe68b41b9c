/*
 * Gathers one-line static wrappers around Android platform calls. Most are setters on a
 * WindowInsets.Builder made by createWindowInsetsBuilder from existing insets. The others are
 * single calls that add a fallback font family, set a view's transition visibility, turn off
 * navigation-bar contrast enforcement and create a named Binder. Each wrapper makes exactly one
 * framework call on the object passed in and keeps no state. So the caller builds up a
 * WindowInsets.Builder by chaining these setters in any order it chooses.
 */
package ir.tapsell.plus;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.os.Binder;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public abstract class WindowCompatHelper {
    public static void setSystemGestureInsetsCompat(
            WindowInsets.Builder builder,
            Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatorySystemGestureInsetsCompat(
            WindowInsets.Builder builder,
            Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets insets) {
        // Starts the builder from a copy of the given insets, so the setters below change the
        // builder rather than the original insets.
        return new WindowInsets.Builder(insets);
    }

    public static Binder createRearDisplayBinder() {
        // Creates a new Binder on every call, so two calls never return the same instance; the
        // string is the name given to its constructor.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static void addCustomFallbackFont(
            Typeface.CustomFallbackBuilder builder,
            FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static void setViewTransitionVisibility(int visibility, View view) {
        // visibility takes the View constants, such as VISIBLE (0) and INVISIBLE (4).
        view.setTransitionVisibility(visibility);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Passing false stops the system from enforcing its contrast scrim behind the navigation
        // bar for this window.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setSystemWindowInsetsCompat(
            WindowInsets.Builder builder,
            Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsetsCompat(
            WindowInsets.Builder builder,
            Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setDisplayCutoutCompat(
            WindowInsets.Builder builder,
            DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setStableInsetsCompat(
            WindowInsets.Builder builder,
            Insets insets) {
        builder.setStableInsets(insets);
    }

}
