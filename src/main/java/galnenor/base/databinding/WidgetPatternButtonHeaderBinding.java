/*
 * Inflates the widget_pattern_button_header layout, or wraps an existing copy, and holds its
 * ConstraintLayout root and six views looked up beneath it by ID. Both inflate overloads delegate
 * to bind after creating the view tree. bind resolves every field in a fixed order and stops at
 * the first absent one, throwing a NullPointerException with that ID's resource name. Because all
 * fields are final and set only in the private constructor, the view references cannot change
 * after bind returns.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.R;

public final class WidgetPatternButtonHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Both MaterialCardView fields are resolved independently by their own IDs, so each ID must be
     * present beneath the root even though they share a type.
     */
    public final MaterialCardView materialCardView;

    public final MaterialCardView patternHeaderCardView;

    public final AppCompatImageView patternHeaderIcon;

    public final AppCompatImageView patternHeaderMoreIcon;

    public final LinearLayout patternHeaderPlusButtonLayout;

    public final AppCompatTextView patternHeaderTextView;

    private WidgetPatternButtonHeaderBinding(ConstraintLayout rootView,
            MaterialCardView materialCardView, MaterialCardView patternHeaderCardView,
            AppCompatImageView patternHeaderIcon, AppCompatImageView patternHeaderMoreIcon,
            LinearLayout patternHeaderPlusButtonLayout, AppCompatTextView patternHeaderTextView) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.patternHeaderCardView = patternHeaderCardView;
        this.patternHeaderIcon = patternHeaderIcon;
        this.patternHeaderMoreIcon = patternHeaderMoreIcon;
        this.patternHeaderPlusButtonLayout = patternHeaderPlusButtonLayout;
        this.patternHeaderTextView = patternHeaderTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetPatternButtonHeaderBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root receives no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static WidgetPatternButtonHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false in the inflater call so it returns the layout root. The manual
        // addView afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_pattern_button_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetPatternButtonHeaderBinding.bind(root);
    }

    public static WidgetPatternButtonHeaderBinding bind(View rootView) {
        int id;
        // The labeled block replaces nested ifs. Any null lookup jumps past the constructor call
        // to the throw, and id is assigned just before each search so it names the view that
        // failed.
        missingId: {
            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.patternHeaderCardView;
            MaterialCardView patternHeaderCardView = ViewBindings.findChildViewById(rootView, id);
            if (patternHeaderCardView == null) {
                break missingId;
            }

            id = R.id.patternHeaderIcon;
            AppCompatImageView patternHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (patternHeaderIcon == null) {
                break missingId;
            }

            id = R.id.patternHeaderMoreIcon;
            AppCompatImageView patternHeaderMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (patternHeaderMoreIcon == null) {
                break missingId;
            }

            id = R.id.patternHeaderPlusButtonLayout;
            LinearLayout patternHeaderPlusButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (patternHeaderPlusButtonLayout == null) {
                break missingId;
            }

            id = R.id.patternHeaderTextView;
            AppCompatTextView patternHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (patternHeaderTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast fails with a
            // ClassCastException if the given root is not a ConstraintLayout.
            return new WidgetPatternButtonHeaderBinding((ConstraintLayout) rootView, materialCardView, patternHeaderCardView, patternHeaderIcon, patternHeaderMoreIcon, patternHeaderPlusButtonLayout, patternHeaderTextView);
        }
        // getResourceName converts the int ID into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
