/*
 * Gives typed access to the views of the widget_user_toolbar layout, whose RelativeLayout root
 * contains a MaterialToolbar, a CircleImageView avatar, three AppCompatTextViews, a LinearLayout
 * snack bar holder and two plain status bar views. inflate builds the layout and hands its root to
 * bind, which looks up the eight children in field order and either returns a holder of them or
 * throws NullPointerException naming the first id not found.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.R;

public final class WidgetUserToolbarBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot(), whose return type narrows
     * ViewBinding's View to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final LinearLayout snackBarHolder;
    public final AppCompatTextView snackButton;
    public final View snackStatusBar;
    public final AppCompatTextView snackTitle;
    public final MaterialToolbar textToolbar;
    public final AppCompatTextView textToolbarTextView;
    public final View toolbarStatusBar;
    public final CircleImageView userAvatar;

    private WidgetUserToolbarBinding(RelativeLayout rootView, LinearLayout snackBarHolder, AppCompatTextView snackButton, View snackStatusBar, AppCompatTextView snackTitle, MaterialToolbar textToolbar, AppCompatTextView textToolbarTextView, View toolbarStatusBar, CircleImageView userAvatar) {
        this.rootView = rootView;
        this.snackBarHolder = snackBarHolder;
        this.snackButton = snackButton;
        this.snackStatusBar = snackStatusBar;
        this.snackTitle = snackTitle;
        this.textToolbar = textToolbar;
        this.textToolbarTextView = textToolbarTextView;
        this.toolbarStatusBar = toolbarStatusBar;
        this.userAvatar = userAvatar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WidgetUserToolbarBinding inflate(LayoutInflater inflater) {
        // No parent means no LayoutParams from a container and no attaching; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static WidgetUserToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the inflated root rather than parent, so bind gets the
        // layout root; parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.widget_user_toolbar, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetUserToolbarBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss; for example a layout with
        // snackBarHolder, snackButton and snackStatusBar but no snackTitle leaves id as
        // R.id.snackTitle, and the message names it.
        missingId: {
            id = R.id.snackBarHolder;
            LinearLayout snackBarHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (snackBarHolder == null) {
                break missingId;
            }

            id = R.id.snackButton;
            AppCompatTextView snackButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (snackButton == null) {
                break missingId;
            }

            id = R.id.snackStatusBar;
            // Typed as plain View, so any view type with this id is accepted and no cast can fail;
            // the same holds for toolbarStatusBar.
            View snackStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (snackStatusBar == null) {
                break missingId;
            }

            id = R.id.snackTitle;
            AppCompatTextView snackTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (snackTitle == null) {
                break missingId;
            }

            id = R.id.textToolbar;
            MaterialToolbar textToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (textToolbar == null) {
                break missingId;
            }

            id = R.id.textToolbarTextView;
            AppCompatTextView textToolbarTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTextView == null) {
                break missingId;
            }

            id = R.id.toolbarStatusBar;
            View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarStatusBar == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Only the root cast remains; a root that is not a RelativeLayout throws
            // ClassCastException here after all eight children were found.
            return new WidgetUserToolbarBinding((RelativeLayout) rootView, snackBarHolder, snackButton, snackStatusBar,
                    snackTitle, textToolbar, textToolbarTextView, toolbarStatusBar, userAvatar);
        }
        // Reached only through break.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry name of id, so the message names the
        // missing view in readable form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
