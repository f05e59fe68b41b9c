/*
 * Inflates the widget_progress_view layout, or binds an existing one, and holds its LinearLayout
 * root with a LinearProgressIndicator and two TextViews found by ID. bind does all lookups in
 * order and throws a NullPointerException naming the first missing ID, so a returned binding has
 * no null fields.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import galnenor.base.R;

public final class WidgetProgressViewBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so bind's cast and getRoot both assume the layout's root element is a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearProgressIndicator progressBar;

    public final TextView progressText;

    public final TextView progressTitle;

    private WidgetProgressViewBinding(LinearLayout rootView, LinearProgressIndicator progressBar,
            TextView progressText, TextView progressTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressTitle = progressTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetProgressViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetProgressViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params
        // while keeping the root as the returned view. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.widget_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetProgressViewBinding.bind(root);
    }

    public static WidgetProgressViewBinding bind(View rootView) {
        int id;
        // id is set before every search, so after a break it holds the ID of the first view not
        // found. With progressText and progressTitle both absent, progressText is reported.
        missingId: {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.progressTitle;
            TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle == null) {
                break missingId;
            }

            // A root of any other class than LinearLayout fails this cast with a
            // ClassCastException.
            return new WidgetProgressViewBinding((LinearLayout) rootView, progressBar, progressText, progressTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
