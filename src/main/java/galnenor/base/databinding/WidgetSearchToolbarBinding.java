/*
 * Inflates the widget_search_toolbar layout, or binds an existing instance, and holds its
 * LinearLayout root plus eight views found beneath it by ID. Both inflate overloads create the
 * view tree and hand it to bind. bind looks the views up one by one and throws a
 * NullPointerException naming the first absent ID. Two of the fields are plain View, so for them
 * only presence is checked, while every other lookup is also cast to its declared type on
 * assignment.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.R;

public final class WidgetSearchToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView appCompatImageView;

    public final AppCompatImageView resetEditTextView;

    public final ConstraintLayout searchAppBarContainer;

    /**
     * Declared as View, so any view class with this ID satisfies the lookup, and callers get only
     * View methods without casting.
     */
    public final View searchBarSpace;

    public final MaterialToolbar textToolbar;

    public final TextInputEditText textToolbarEditTextView;

    public final View toolbarStatusBar;

    public final CircleImageView userAvatar;

    private WidgetSearchToolbarBinding(LinearLayout rootView,
            AppCompatImageView appCompatImageView, AppCompatImageView resetEditTextView,
            ConstraintLayout searchAppBarContainer, View searchBarSpace,
            MaterialToolbar textToolbar, TextInputEditText textToolbarEditTextView,
            View toolbarStatusBar, CircleImageView userAvatar) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.resetEditTextView = resetEditTextView;
        this.searchAppBarContainer = searchAppBarContainer;
        this.searchBarSpace = searchBarSpace;
        this.textToolbar = textToolbar;
        this.textToolbarEditTextView = textToolbarEditTextView;
        this.toolbarStatusBar = toolbarStatusBar;
        this.userAvatar = userAvatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetSearchToolbarBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attach, so layout_ attributes on the
        // layout's root are not applied at inflation.
        return inflate(inflater, null, false);
    }

    public static WidgetSearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach, so it returns the
        // layout root that bind needs. Attaching manually requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.widget_search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetSearchToolbarBinding.bind(root);
    }

    public static WidgetSearchToolbarBinding bind(View rootView) {
        int id;
        // Lookup order follows the field order, and id is updated before each search. If
        // textToolbar and userAvatar are both missing, the exception names textToolbar only.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.resetEditTextView;
            AppCompatImageView resetEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (resetEditTextView == null) {
                break missingId;
            }

            id = R.id.searchAppBarContainer;
            ConstraintLayout searchAppBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchAppBarContainer == null) {
                break missingId;
            }

            id = R.id.searchBarSpace;
            // As a plain View this lookup cannot fail on type; it breaks out only when no view
            // with this ID exists beneath the root.
            View searchBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (searchBarSpace == null) {
                break missingId;
            }

            id = R.id.textToolbar;
            MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
            if (textToolbar == null) {
                break missingId;
            }

            id = R.id.textToolbarEditTextView;
            TextInputEditText textToolbarEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarEditTextView == null) {
                break missingId;
            }

            id = R.id.toolbarStatusBar;
            View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarStatusBar == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeeded. It throws a ClassCastException if the
            // root passed to bind is not a LinearLayout.
            return new WidgetSearchToolbarBinding((LinearLayout) rootView, appCompatImageView, resetEditTextView, searchAppBarContainer, searchBarSpace, textToolbar, textToolbarEditTextView, toolbarStatusBar, userAvatar);
        }
        // getResourceName turns the failing numeric ID into its package:type/name form for the
        // message. This line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
