/*
 * Inflates the widget_outline_button layout, or wraps one already inflated, and keeps typed
 * references to its ConstraintLayout root and three views found beneath it by ID. Both inflate
 * overloads end in bind, which does every lookup. A binding is therefore built only when all three
 * views were found; otherwise bind throws, naming the first absent ID.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import galnenor.base.R;

public final class WidgetOutlineButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView widgetIcon;

    public final MaterialButton widgetMaterialOutlinedButton;

    public final SpinKitView widgetMaterialOutlinedLoading;

    private WidgetOutlineButtonBinding(ConstraintLayout rootView,
            AppCompatImageView widgetIcon,
            MaterialButton widgetMaterialOutlinedButton,
            SpinKitView widgetMaterialOutlinedLoading) {
        this.rootView = rootView;
        this.widgetIcon = widgetIcon;
        this.widgetMaterialOutlinedButton = widgetMaterialOutlinedButton;
        this.widgetMaterialOutlinedLoading = widgetMaterialOutlinedLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetOutlineButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetOutlineButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params for root
        // while the call still returns root itself. Attaching is then done by hand, so parent must
        // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.widget_outline_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetOutlineButtonBinding.bind(root);
    }

    public static WidgetOutlineButtonBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves id
        // holding the first lookup that came back null, and the message below reports it. If both
        // widgetIcon and the loading view are absent, only widgetIcon's ID is named.
        missingId: {
            id = R.id.widgetIcon;
            AppCompatImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetIcon == null) {
                break missingId;
            }

            id = R.id.widgetMaterialOutlinedButton;
            MaterialButton widgetMaterialOutlinedButton = ViewBindings.findChildViewById(rootView, id);
            if (widgetMaterialOutlinedButton == null) {
                break missingId;
            }

            id = R.id.widgetMaterialOutlinedLoading;
            SpinKitView widgetMaterialOutlinedLoading = ViewBindings.findChildViewById(rootView, id);
            if (widgetMaterialOutlinedLoading == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type fails
            // here with a ClassCastException rather than the missing-ID error.
            return new WidgetOutlineButtonBinding((ConstraintLayout) rootView, widgetIcon,
                    widgetMaterialOutlinedButton, widgetMaterialOutlinedLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
