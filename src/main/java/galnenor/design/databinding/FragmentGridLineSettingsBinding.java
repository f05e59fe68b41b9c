/*
 * Binds the views of the fragment_grid_line_settings layout to typed final fields. inflate builds
 * the tree through LayoutInflater, optionally adds it to a parent, and passes the root to bind.
 * bind looks up twelve required descendants by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands them, with the root
 * cast to ConstraintLayout, to the private constructor.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;
import galnenor.design.ui.widget.StepperTouchView;
import galnenor.design.ui.widget.colorpicker.LineColorPicker;

public final class FragmentGridLineSettingsBinding implements ViewBinding {
    public final AppCompatTextView bottomSheetTitle;
    public final AppCompatImageView closeImageView;
    public final Space containerHeight;
    public final LineColorPicker designShortcutColor;
    public final AppCompatImageView eyeImageView;
    public final MaterialCheckBox magnetCheckBox;
    public final Space navigationBar;
    public final Space navigationBar2;
    public final GradientView navigationBarOverlay;
    public final AppCompatImageView resetImageView;
    /**
     * stepperXTouchView and stepperYTouchView share a type, so only their separate ID lookups in
     * bind keep them from being swapped.
     */
    public final StepperTouchView stepperXTouchView;
    public final StepperTouchView stepperYTouchView;
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional in bind's order. Besides the two StepperTouchView, closeImageView,
     * eyeImageView and resetImageView are all AppCompatImageView, and containerHeight,
     * navigationBar and navigationBar2 are all Space, so a swap within either group still
     * compiles.
     */
    private FragmentGridLineSettingsBinding(ConstraintLayout rootView,
            AppCompatTextView bottomSheetTitle, AppCompatImageView closeImageView,
            Space containerHeight, LineColorPicker designShortcutColor,
            AppCompatImageView eyeImageView, MaterialCheckBox magnetCheckBox, Space navigationBar,
            Space navigationBar2, GradientView navigationBarOverlay,
            AppCompatImageView resetImageView, StepperTouchView stepperXTouchView,
            StepperTouchView stepperYTouchView) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.designShortcutColor = designShortcutColor;
        this.eyeImageView = eyeImageView;
        this.magnetCheckBox = magnetCheckBox;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.resetImageView = resetImageView;
        this.stepperXTouchView = stepperXTouchView;
        this.stepperYTouchView = stepperYTouchView;
    }

    /**
     * Returns the view given to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGridLineSettingsBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout attributes are not turned into LayoutParams, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentGridLineSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout's root, which bind needs,
        // rather than the parent. A given parent still supplies the root's LayoutParams.
        View view = inflater.inflate(R.layout.fragment_grid_line_settings, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentGridLineSettingsBinding bind(View rootView) {
        // Tracks the current lookup so the error below can name the view that was not found.
        int id;
        // Any missing view breaks out to the report below.
        missingId: {
            // Order matters for the error: if bottomSheetTitle is missing, the first lookup breaks
            // at once and it is named even when others are missing too. A root that is not a
            // ViewGroup yields null for every lookup and is reported the same way.
            id = R.id.bottomSheetTitle;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }
            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }
            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }
            id = R.id.designShortcutColor;
            LineColorPicker designShortcutColor = ViewBindings.findChildViewById(rootView, id);
            if (designShortcutColor == null) {
                break missingId;
            }
            id = R.id.eyeImageView;
            AppCompatImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
            if (eyeImageView == null) {
                break missingId;
            }
            id = R.id.magnetCheckBox;
            MaterialCheckBox magnetCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (magnetCheckBox == null) {
                break missingId;
            }
            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            id = R.id.navigationBar2;
            Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar2 == null) {
                break missingId;
            }
            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }
            id = R.id.resetImageView;
            AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
            if (resetImageView == null) {
                break missingId;
            }
            id = R.id.stepperXTouchView;
            StepperTouchView stepperXTouchView = ViewBindings.findChildViewById(rootView, id);
            if (stepperXTouchView == null) {
                break missingId;
            }
            id = R.id.stepperYTouchView;
            StepperTouchView stepperYTouchView = ViewBindings.findChildViewById(rootView, id);
            if (stepperYTouchView == null) {
                break missingId;
            }
            // Runs only when all twelve views were found. The cast to ConstraintLayout throws
            // ClassCastException if the root is of another type.
            return new FragmentGridLineSettingsBinding((ConstraintLayout) rootView, bottomSheetTitle,
                    closeImageView, containerHeight, designShortcutColor, eyeImageView,
                    magnetCheckBox, navigationBar, navigationBar2, navigationBarOverlay,
                    resetImageView, stepperXTouchView, stepperYTouchView);
        }
        // id is the last one assigned before the break, so the message names the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never carries a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
